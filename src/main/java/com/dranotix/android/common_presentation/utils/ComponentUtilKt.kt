package com.dranotix.android.common_presentation.utils

import com.dranotix.android.common.domain.entities.enums.cms.ComponentWsDTOTypeCode
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData

private const val URL_CODE_INDEX = 1

val ComponentAdaptedData.urlType: String
    get() = getComponentUrlType(
        url = this.getUrl(),
        urlLink = this.urlLink,
        typeCode = this.typeCode,
    )

val ComponentAdaptedData.urlCode: String
    get() = getComponentUrlCode(
        url = this.getUrl(),
        urlLink = this.urlLink,
        typeCode = this.typeCode,
    )

fun getComponentUrlTypeWithLink(
    link: ComponentAdaptedData?,
    url: Any?,
    urlLink: Any?,
    typeCode: Any?
): String {
    val urlType = getComponentUrlType(url = url, urlLink = urlLink, typeCode = typeCode)
    // If the linked component's type is also blank, the direct urlType is kept.
    return if (urlLink?.toString().isNullOrBlank() || urlType.isBlank()) {
        return link?.urlType.orEmpty().takeIf { it.isNotBlank() } ?: urlType
    } else urlType
}

fun getComponentUrlCodeWithLink(
    link: ComponentAdaptedData?,
    url: Any?,
    urlLink: Any?,
    typeCode: Any?
): String {
    val urlCode = getComponentUrlCode(url = url, urlLink = urlLink, typeCode = typeCode)
    return if (urlLink?.toString().isNullOrBlank() || urlCode.isBlank()) {
        return link?.urlCode.orEmpty().takeIf { it.isNotBlank() } ?: urlCode
    } else urlCode
}

fun getComponentUrlType(
    url: Any?,
    urlLink: Any?,
    typeCode: Any?
): String = getActionUrl(
    url = url,
    urlLink = urlLink,
    typeCode = typeCode,
)
    .split("://")
    .firstOrNull()
    .orEmpty()

fun getComponentUrlCode(
    url: Any?,
    urlLink: Any?,
    typeCode: Any?
): String = getActionUrl(
    url = url,
    urlLink = urlLink,
    typeCode = typeCode,
)
    .split("://")
    .takeIf { it.size > URL_CODE_INDEX }
    ?.getOrNull(URL_CODE_INDEX)
    .orEmpty()

private fun getActionUrl(
    url: Any?,
    urlLink: Any?,
    typeCode: Any?
): String = when {
    // urlLink wins over url whenever it has text, whatever the type code.
    !urlLink?.toString().isNullOrBlank() -> urlLink.toString()
    !url?.toString().isNullOrBlank() &&
        typeCode.toString() == ComponentWsDTOTypeCode.CMS_LINK_COMPONENT.typeCode -> url.toString()
    else -> ""
}

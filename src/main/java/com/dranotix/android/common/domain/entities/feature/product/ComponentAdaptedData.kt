package com.dranotix.android.common.domain.entities.feature.product

import android.graphics.Color

/**
 * Null or empty templates skip parsing and also yield null.
 */
fun ComponentAdaptedData.getTemplateColor(): Int? {
    var templateColor : Int? = null
    if (!template.isNullOrEmpty()){
        try{
            templateColor = Color.parseColor(template)
        }catch (e: Exception){
            // an unparseable color leaves the result null
        }
    }

    return templateColor
}

package com.dranotix.android.legacy.data.services

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Added before the Gson converter: an empty response body converts to null (to "" for a String,
 * whose callbacks take non-null text) instead of failing in Gson; any other body goes to the next
 * converter that accepts the type.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) (if (type == String::class.java) "" else null) else delegate.convert(body)
        }
    }
}

/*
 * Holds one sample image address as a compile-time string constant.
 */
package com.dranotix.android.library.compose.foundation

const val SAMPLE_IMAGE_URL = "https://safebooru.org//samples/4166/sample_57a654ba5dd4c56e772e7a34ff6c8aec8569087d.jpg"

// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: spacing and shapes
// of the form's parts, in dp.
package com.checkout.frames.model

data class Margin(val top: Int = 0, val start: Int = 0, val bottom: Int = 0, val end: Int = 0)

data class Padding(val top: Int = 0, val start: Int = 0, val bottom: Int = 0, val end: Int = 0) {
    /** The same padding on every side. */
    constructor(all: Int) : this(all, all, all, all)
}

enum class Shape {
    /** A rectangle with the corner radius its style gives. */
    Rectangle,

    /** Square corners. */
    None,
}

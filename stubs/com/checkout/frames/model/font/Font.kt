// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the fonts of the
// form's texts. The project names the same fonts both ways (fontId/mediumFontId, regular/semiBold).
package com.checkout.frames.model.font

sealed class Font {
    class Custom(
        fontId: Int? = null,
        mediumFontId: Int? = null,
        val regular: Int? = fontId,
        val medium: Int? = mediumFontId,
        val semiBold: Int? = mediumFontId,
    ) : Font()
}

enum class FontWeight { Normal, Medium, SemiBold }

/*
 * Renders text in the library's brand fonts. Every public composable funnels into the private
 * FontText, which fixes the font family and a few arguments and then calls Material Text. Plain
 * strings are wrapped in an AnnotatedString, so one Text overload serves both kinds of input. The
 * Markdown variant parses its input with commonmark once per distinct text. It walks the node tree
 * into an AnnotatedString with nested span styles, then renders it like other regular-weight
 * AktivGrotesk text.
 */
package com.dranotix.android.library.compose.foundation

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.parser.Parser

import com.dranotix.android.library.compose.theme.AktivGrotesk
import com.dranotix.android.library.compose.theme.ForcedSquare
import com.dranotix.android.library.compose.theme.TestFoundersGrotesk

/**
 * Text in one of the brand fonts. [text] is a String or an AnnotatedString; an unspecified
 * [color] falls back to the current content color.
 */
@Composable
private fun FontText(
    fontFamily: FontFamily,
    text: CharSequence,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    maxLines: Int,
    lineBreak: LineBreak?,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    // The ambient Material style is read so that a given lineBreak overrides only that one field,
    // and every other inherited value stays.
    val style = LocalTextStyle.current
    // Explicit arguments such as color and fontSize take precedence over the same fields of style,
    // while unspecified ones fall back to it. A null textAlign becomes Unspecified, letting the
    // style's alignment apply. A CharSequence that is not an AnnotatedString is flattened with
    // toString, so any spans it carries are lost.
    Text(
        text = text as? AnnotatedString ?: AnnotatedString(text.toString()),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Unspecified,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = if (lineBreak == null) style else style.copy(lineBreak = lineBreak),
    )
}

/**
 * Regular AktivGrotesk text; the only variant here that lets the caller choose the weight (Normal
 * by default) and the line break.
 */
@Composable
fun AktivGroteskText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Normal,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    lineBreak: LineBreak? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = FontText(
    AktivGrotesk, text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, maxLines, lineBreak, onTextLayout
)

/**
 * Like AktivGroteskText, but with the weight fixed to Bold and no lineBreak override, so the
 * ambient style's line break applies.
 */
@Composable
fun BoldAktivGroteskText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = FontText(
    AktivGrotesk, text, modifier, color, fontSize, FontWeight.Bold, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, maxLines, null, onTextLayout
)

/**
 * Same as the bold variant, with Medium weight.
 */
@Composable
fun MediumAktivGroteskText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = FontText(
    AktivGrotesk, text, modifier, color, fontSize, FontWeight.Medium, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, maxLines, null, onTextLayout
)

/**
 * TestFoundersGrotesk at Normal weight. It has no decoration or layout callback parameters, so
 * text is never decorated and layout results are ignored.
 */
@Composable
fun TestFoundersGroteskText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = FontText(
    TestFoundersGrotesk, text, modifier, color, fontSize, FontWeight.Normal, letterSpacing, null,
    textAlign, lineHeight, overflow, maxLines, null, {}
)

/**
 * ForcedSquare at Normal weight, with the same reduced set of arguments as the TestFoundersGrotesk
 * variant.
 */
@Composable
fun ForcedSquareText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = FontText(
    ForcedSquare, text, modifier, color, fontSize, FontWeight.Normal, letterSpacing, null,
    textAlign, lineHeight, overflow, maxLines, null, {}
)

/**
 * [text] is Markdown: headings and strong emphasis are bold, emphasis is italic, links are
 * underlined, list items get a bullet or their number, and paragraphs are separated by a line.
 */
@Composable
fun AktivGroteskMarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Keyed on text, so parsing reruns only when the Markdown string changes, not on every
    // recomposition; the style arguments do not affect the cached result.
    val markdown = remember(text) { markdownToAnnotatedString(text) }
    // Letter spacing and decoration stay unspecified and none, so underline, bold and italic come
    // only from the spans built from the Markdown.
    FontText(
        AktivGrotesk, markdown, modifier, color, fontSize, FontWeight.Normal, TextUnit.Unspecified, null,
        textAlign, lineHeight, overflow, maxLines, null, {}
    )
}

/**
 * Builds the annotated text in one depth-first pass. Block nodes put a separator before themselves
 * once output exists, and leaf nodes append their text. Styling nodes push a span before their
 * children and pop it after, so nested styles combine: bold text inside a link comes out both bold
 * and underlined.
 */
private fun markdownToAnnotatedString(markdown: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    Parser.builder().build().parse(markdown).accept(object : AbstractVisitor() {
        // Pushing before the children and popping after them limits the span to exactly the text
        // those children append.
        private fun styled(style: SpanStyle, node: Node) {
            val index = builder.pushStyle(style)
            visitChildren(node)
            builder.pop(index)
        }

        // Adds the separator only between blocks. The first block adds none, and a paragraph
        // inside a list item adds none, so the item's text follows its marker. For example, "A", a
        // blank line, then "B" gives "A", two newlines, "B".
        private fun block(node: Node) {
            if (builder.length > 0 && node.parent !is ListItem) builder.append("\n\n")
            visitChildren(node)
        }

        override fun visit(text: org.commonmark.node.Text) { builder.append(text.literal) }
        // Inline code keeps its text but gets no style of its own.
        override fun visit(code: Code) { builder.append(code.literal) }
        // A soft break is a plain newline inside a source paragraph; it becomes a space, so the
        // source's wrapping does not show.
        override fun visit(softLineBreak: SoftLineBreak) { builder.append(" ") }
        // A hard break (two trailing spaces or a backslash before the newline) keeps its line
        // break.
        override fun visit(hardLineBreak: HardLineBreak) { builder.append("\n") }
        override fun visit(paragraph: Paragraph) = block(paragraph)
        // Headings add the separator even inside a list item, unlike block(). The whole heading is
        // bold at every level.
        override fun visit(heading: Heading) {
            if (builder.length > 0) builder.append("\n\n")
            styled(SpanStyle(fontWeight = FontWeight.Bold), heading)
        }
        override fun visit(strongEmphasis: StrongEmphasis) = styled(SpanStyle(fontWeight = FontWeight.Bold), strongEmphasis)
        override fun visit(emphasis: Emphasis) = styled(SpanStyle(fontStyle = FontStyle.Italic), emphasis)
        // Tags the link's text range with its destination under "URL". The final pop closes that
        // annotation after styled has closed the underline span, keeping the two properly nested.
        override fun visit(link: Link) {
            builder.pushStringAnnotation(tag = "URL", annotation = link.destination)
            styled(SpanStyle(textDecoration = TextDecoration.Underline), link)
            builder.pop()
        }
        // Each item starts on a new line, except when it is the very first output.
        override fun visit(listItem: ListItem) {
            if (builder.length > 0) builder.append("\n")
            val list = listItem.parent
            // Ordered items are numbered from the list's start number (1 when absent) plus the
            // count of earlier siblings. In a list starting at 3, the third item walks back past
            // two siblings and shows "5. ".
            if (list is OrderedList) {
                var number = list.markerStartNumber ?: 1
                var previous = listItem.previous
                while (previous != null) { number++; previous = previous.previous }
                builder.append("$number. ")
            } else {
                // Bullet-list items always get a bullet character and a space, whatever marker the
                // source used.
                builder.append("\u2022 ")
            }
            // The item's paragraph child skips block()'s separator because its parent is this
            // ListItem.
            visitChildren(listItem)
        }
        // Lists go through block() like paragraphs, so a list that follows other output gets a
        // separator before its first item.
        override fun visit(bulletList: BulletList) = block(bulletList)
        override fun visit(orderedList: OrderedList) = block(orderedList)
    })
    return builder.toAnnotatedString()
}

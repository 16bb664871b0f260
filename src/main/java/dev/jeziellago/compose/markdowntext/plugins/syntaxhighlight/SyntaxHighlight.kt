/*
 * Defines a CommonMark custom node for text marked by "==" on both sides, giving that string as
 * its opening and closing delimiter.
 */
package dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight

import org.commonmark.node.CustomNode
import org.commonmark.node.Delimited

class SyntaxHighlight : CustomNode(), Delimited {

    override fun getOpeningDelimiter(): String = "=="

    override fun getClosingDelimiter(): String = "=="

    companion object {

        private const val DELIMITER = "=="
    }
}

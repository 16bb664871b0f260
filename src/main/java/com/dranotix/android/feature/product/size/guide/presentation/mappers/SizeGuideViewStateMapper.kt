/*
 * Turns a SizeGuide into a TableViewState: the titles become the first, header entry and each
 * guide row with values follows as a TableColumn of cells. Short rows are padded and empty values
 * shown as the default text, so every row is at least as wide as the header.
 */
package com.dranotix.android.feature.product.size.guide.presentation.mappers

import com.dranotix.android.feature.product.size.guide.domain.entities.SizeGuide
import com.dranotix.android.feature.product.size.guide.presentation.table.TableCell
import com.dranotix.android.feature.product.size.guide.presentation.table.TableColumn
import com.dranotix.android.feature.product.size.guide.presentation.table.TableViewState
import javax.inject.Inject

class SizeGuideViewStateMapper @Inject constructor() {
    private companion object {
        const val DEFAULT_TEXT = "0"
    }

    fun mapToTableViewState(guide: SizeGuide): TableViewState {
        val titleColumns = guide.titles

        // Rows with no columns are dropped. For example, titles [S, M, L] and row [36, ""] are
        // padded to [36, "", 0], then the empty value becomes 0, giving [36, 0, 0]. Rows longer
        // than the titles are kept whole.
        val columns = guide.rows
            .asSequence()
            .filter { it.columns.isNotEmpty() }
            .map { row ->
                // Pad short rows with the default text so each row matches the title count
                if (row.columns.size < titleColumns.size) {
                    val columns = row.columns.toMutableList().also { columns ->
                        while (columns.size < titleColumns.size) {
                            columns.add(DEFAULT_TEXT)
                        }
                    }

                    row.copy(columns = columns)
                } else {
                    row
                }
            }
            .map { value ->
                TableColumn(value.columns.map { TableCell(it.getOrDefault()) })
            }
            .toMutableList()

        val firstRow = titleColumns.map {
            TableCell(it.getOrDefault())
        }

        // Titles go first so the table can render them as its header
        columns.add(0, TableColumn(firstRow))

        return TableViewState(
            columns = columns,
            isFirstRowTitle = true
        )
    }

    /**
     * Only an exactly empty string is replaced; whitespace is kept.
     */
    private fun String.getOrDefault(): String {
        return if (isEmpty()) DEFAULT_TEXT else this
    }
}

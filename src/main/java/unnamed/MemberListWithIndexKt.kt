/*
 * Shows a scrollable member list grouped under letter headers, with an optional tappable and
 * draggable letter bar on the right and a large letter overlay in the centre. MemberListWithIndex
 * sorts and groups members by the first letter of their names, using pinyin for Chinese
 * characters, and builds two index maps between letters and LazyColumn positions. A tap or drag on
 * SideIndexBar reports a letter, which scrolls the list to that section's header and shows
 * CenterLetterIndicator. Scrolling the list by hand updates the highlighted letter in the bar
 * through the reverse map.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.promeg.pinyinhelper.Pinyin
import com.im.yxt.compose.AppTheme
import kotlinx.coroutines.launch

/**
 * Fades and scales in a large rounded badge showing the letter being chosen from the side bar; it
 * is hidden whenever showIndicator is false or letter is null.
 */
@Composable
private fun BoxScope.CenterLetterIndicator(
    showIndicator: Boolean,
    letter: Char?
) {
    androidx.compose.animation.AnimatedVisibility(
        visible = showIndicator && letter != null,
        modifier = Modifier.align(Alignment.Center),
        enter = fadeIn() + scaleIn(initialScale = 0.8f),
        exit = fadeOut() + scaleOut(targetScale = 0.8f)
    ) {
        // The letter may be null when this content is composed, so it falls back to empty text.
        val text = letter?.toString().orEmpty()
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(Color(0xCC333333), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The opt-in is needed for stickyHeader; members are placed in sorted, grouped order, and every
 * LazyColumn index below is offset by one for the topContent item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> MemberListWithIndex(
    showSideIndex: Boolean = true,
    members: List<T>,
    nameSelector: (T) -> String?,
    rowContent: @Composable (T) -> Unit,
    topContent: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
    headerContent: @Composable (Char) -> Unit = { letter -> Text(text = letter.toString()) }
) {
    // Precompute grouped sections: List<Pair<Char, List<T>>> sorted A..Z then '#'
    val sections = remember(members) {
        // Sorts by the pinyin of the whole name, with the raw name as a tiebreaker, so Chinese and
        // Latin names are ordered together; a null name sorts on an empty pinyin string.
        val sorted = members.sortedWith(
            compareBy<T>(
                { Pinyin.toPinyin(nameSelector(it).orEmpty(), "") },
                { nameSelector(it) }
            )
        )
        // groupBy keeps the sorted order inside each group, so the rows of a section stay sorted.
        sorted.groupBy { item ->
            val name = nameSelector(item)
            // Null or blank names go straight to '#'; other names use their first non-space
            // character.
            val c = if (name.isNullOrBlank()) '#' else name.trim()[0]
            // A Chinese character is replaced by the first letter of its pinyin, so a name
            // starting with a character whose pinyin begins with "z" is filed under 'Z'.
            val up = if (Pinyin.isChinese(c)) {
                Character.toUpperCase(Pinyin.toPinyin(c).firstOrNull() ?: '#')
            } else {
                Character.toUpperCase(c)
            }
            // Digits, symbols and any letter outside A to Z after uppercasing all fall into the
            // '#' bucket.
            if (up in 'A'..'Z') up else '#'
        }.toList().sortedBy { (key, _) -> if (key == '#') '['.code.toChar() else key }
    }

    // The letters in the same order as the sections, used both by the side bar and by the index
    // maps.
    val sectionLetters = remember(sections) { sections.map { it.first } }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Starts on the first section and resets whenever the set of letters changes.
    var selectedLetter by remember(sectionLetters) { mutableStateOf(sectionLetters.firstOrNull()) }
    var showIndicator by remember { mutableStateOf(false) }
    var indicatorLetter by remember { mutableStateOf<Char?>(null) }

    // Map from section letter to its sticky header item index in the LazyColumn
    val letterToHeaderItemIndex = remember(sections) {
        // Example: sections A with 2 rows and B with 3 rows give A to 0 and B to 3, counted
        // without the topContent item.
        var idx = 0
        mutableStateOf(buildMap<Char, Int> {
            sections.forEach { (letter, list) ->
                put(letter, idx)
                // Each section takes one header slot plus one slot per row, so the next header
                // starts after them.
                idx += 1 + list.size // 1 for sticky header + list items
            }
        })
    }

    // Reverse map: LazyColumn item index -> section letter (for all items including headers)
    val indexToLetter = remember(sections) {
        // With the same example, indices 0 to 2 map to A and 3 to 6 map to B, so a row, not just a
        // header, can name its section.
        var idx = 0
        mutableStateOf(buildMap<Int, Char> {
            sections.forEach { (letter, list) ->
                val blockSize = 1 + list.size
                for (i in 0 until blockSize) {
                    // Fills every slot of the block so that whatever item is first visible
                    // resolves to its section.
                    put(idx + i, letter)
                }
                idx += blockSize
            }
        })
    }

    // Sync right index selection with list scroll position
    LaunchedEffect(listState, indexToLetter.value) {
        // Re-reads the map whenever the first visible item changes. Example: first visible index 4
        // becomes key 3, which is B's header, so B is highlighted. The bottomContent index has no
        // entry, so the previous letter stays selected there.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { first ->
            val key = (first - 1).coerceAtLeast(0) // account for topContent item
            indexToLetter.value[key]?.let { selected ->
                selectedLetter = selected
            }
        }
    }

    // The side bar and indicator are drawn over the list in the same Box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // Always list index 0, which is why the maps and the scroll target shift by one.
            item { topContent() }

            sections.forEach { (letter, list) ->
                // Sticky header per section for letter grouping
                stickyHeader { headerContent(letter) }
                // Rows are addressed by position within the section, with no stable keys.
                items(list.size) { idx ->
                    val item = list[idx]
                    rowContent(item)
                }
            }

            item { bottomContent() }
        }

        // Center letter indicator overlay
        CenterLetterIndicator(showIndicator, indicatorLetter)

        // SideIndexBar clamps indices with sections.lastIndex, which needs at least one letter, so
        // the bar is only shown when there are sections.
        if (showSideIndex && sectionLetters.isNotEmpty()) {
            // Right side index (A..Z and '#')
            SideIndexBar(
                sections = sectionLetters,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 2.dp),
                selectedLetter = selectedLetter,
                onSelect = { letter ->
                    indicatorLetter = letter
                    selectedLetter = letter
                    showIndicator = true
                    letterToHeaderItemIndex.value[letter]?.let { headerIndex ->
                        scope.launch {
                            // Example: B's header at 3 scrolls to list index 4, placing the header
                            // at the top.
                            listState.scrollToItem(headerIndex + 1) // account for topContent item
                        }
                    }
                },
                onDrag = { letter ->
                    indicatorLetter = letter
                    showIndicator = true
                },
                onDragEnd = {
                    scope.launch {
                        // Hides the overlay once the finger lifts or the gesture is cancelled.
                        showIndicator = false
                    }
                }
            )
        }
    }
}

/**
 * Turns a touch position into a letter by dividing the y offset by the height of one cell, and
 * highlights the selected letter with a filled circle.
 */
@Composable
fun SideIndexBar(
    sections: List<Char>,
    modifier: Modifier = Modifier,
    textSize: Int = 18,
    selectedLetter: Char? = null,
    onSelect: (Char) -> Unit,
    onDrag: (Char) -> Unit = {},
    onDragEnd: () -> Unit = {}
) {
    // Each cell is textSize dp square, so this pixel height is the step used to map a y offset to
    // a cell.
    val density = LocalDensity.current
    // Example: textSize 18 at density 2 gives 36 px per cell, so y equal to 80 selects index 2.
    val itemHeightPx = with(density) { textSize.dp.toPx() }
    // The drag handler is only restarted when sections change, so it reads the latest selected
    // letter through this state instead of a stale captured value.
    val currentSelectedLetter by rememberUpdatedState(selectedLetter)
    val selectedBg = Color(AppTheme.colors.common_primary_500_skin())
    val selectedText = Color(AppTheme.colors.common_basic_white_skin())
    val normalText = Color(AppTheme.colors.common_grey_500_skin())

    Column(
        modifier = modifier
            .width(20.dp)
            .wrapContentHeight()
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .pointerInput(sections) {
                // Tap support for immediate jump
                detectTapGestures(onTap = { offset ->
                    val idx = (offset.y / itemHeightPx).toInt().coerceIn(0, sections.lastIndex)
                    onDrag(sections[idx])
                    onSelect(sections[idx])
                    onDragEnd()
                })
            }
            .pointerInput(sections) {
                // The padding comes before pointerInput, so offsets start at the top of the first
                // cell; positions above or below the letters are clamped to the first or last one.
                detectVerticalDragGestures(
                    onDragStart = { offset ->
                        val idx = (offset.y / itemHeightPx).toInt().coerceIn(0, sections.lastIndex)
                        val letter = sections[idx]
                        onDrag(letter)
                        onSelect(letter)
                    },
                    onDragEnd = { onDragEnd() },
                    onDragCancel = { onDragEnd() },
                    onVerticalDrag = { change, _ ->
                        val y = change.position.y
                        val idx = (y / itemHeightPx).toInt().coerceIn(0, sections.lastIndex)
                        val letter = sections[idx]
                        if (currentSelectedLetter != letter) {
                            // Only reports a letter when it differs from the current selection, so
                            // one cell does not trigger repeated scrolls while the finger moves
                            // inside it. The overlay letter still follows, because onSelect also
                            // sets it in MemberListWithIndex.
                            onSelect(letter)
                        }
                    }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One cell per section letter, in the same order used for the index arithmetic above.
        sections.forEach { letter ->
            val isSelected = selectedLetter == letter
            Box(
                modifier = Modifier
                    .size(textSize.dp)
                    .then(
                        if (isSelected) {
                            // The circle is drawn only behind the selected letter; other cells get
                            // no background.
                            Modifier.background(color = selectedBg, shape = CircleShape)
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The selected letter is bold and uses the selected text colour so it stays
                // readable on the circle.
                Text(
                    text = letter.toString(),
                    color = if (isSelected) selectedText else normalText,
                    fontSize = 11.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

package unnamed

/** The two pages of the moments tab, in pager order (ContractSamples.createTabs). */
enum class TabType { BOX, JOINED }

/** One tab of the moments tab bar: its label, which page it is, and whether it is selected. */
data class ContractTab(
    val label: String,
    val tab: TabType,
    val selected: Boolean,
)

typealias TabItem = ContractTab

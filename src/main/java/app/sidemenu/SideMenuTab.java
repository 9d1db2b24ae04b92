package app.sidemenu;

/** The bottom bar's tabs; updateTabColors paints the selected one. */
public enum SideMenuTab {
    Discover, Communities, Dashboard, BookNow
}

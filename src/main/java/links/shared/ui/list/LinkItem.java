/*
 * Immutable value that LinkAdapter reads: viewType feeds getItemViewType, an empty or null iconUri
 * or title hides its view, and link becomes WebActivity's extra.
 */
package links.shared.ui.list;

/**
 * One entry of a link list: its view type, the URI of its icon (empty for none), its title (empty
 * for none) and the link it opens.
 */
public class LinkItem {

    public final int viewType;
    public final String iconUri;
    public final String title;
    public final String link;

    public LinkItem(int viewType, String iconUri, String title, String link) {
        this.viewType = viewType;
        this.iconUri = iconUri;
        this.title = title;
        this.link = link;
    }
}

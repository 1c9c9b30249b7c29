package items;

/**
 * A menu or tile icon given as a glyph code instead of a material icon; the views draw it with
 * ChannelIconView.showIconCode(code).
 */
public final class PlaceholderItem {
    public final int code;

    public PlaceholderItem(int code) {
        this.code = code;
    }
}

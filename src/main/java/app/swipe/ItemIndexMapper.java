package app.swipe;

/**
 * Maps one index to another.
 */
public interface ItemIndexMapper {

    /**
     * Maps a raw index to another index.
     *
     * @param rawIndex the raw index.
     * @return the mapped index.
     */
    int map(int rawIndex);
}

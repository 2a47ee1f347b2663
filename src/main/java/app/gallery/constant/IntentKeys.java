/*
 * Intent extra keys: four carry puzzle inputs (files, photo flag, save folder, name prefix), three
 * carry preview state (album item, photo index, done click).
 */
package app.gallery.constant;

public class IntentKeys {

    public static final String PUZZLE_FILES = "keyOfPuzzleFiles";
    public static final String PUZZLE_FILES_TYPE_IS_PHOTO = "keyOfPuzzleFilesTypeIsPhoto";
    public static final String PUZZLE_SAVE_DIR = "keyOfPuzzleSaveDir";
    public static final String PUZZLE_SAVE_NAME_PREFIX = "keyOfPuzzleSaveNamePrefix";

    public static final String PREVIEW_ALBUM_ITEM_INDEX = "keyOfPreviewAlbumItemIndex";
    public static final String PREVIEW_PHOTO_INDEX = "keyOfPreviewPhotoIndex";
    public static final String PREVIEW_CLICK_DONE = "keyOfPreviewClickDone";
}

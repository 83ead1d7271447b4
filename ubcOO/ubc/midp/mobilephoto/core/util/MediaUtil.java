package ubc.midp.mobilephoto.core.util;

import ubc.midp.mobilephoto.core.ui.datamodel.MediaData;

// Turns a media item into the text that is stored and back.
public class MediaUtil {

	protected static final String DELIMITER = "*";

	public String getBytesFromMediaInfo(MediaData media) {
		String text = media.getLabel() + DELIMITER + media.getPath();
		//#ifdef includeCountViews
		text = text + DELIMITER + media.getNumberOfViews();
		//#endif
		//#ifdef includeFavourites
		// the flag is stored as true or false
		text = text + DELIMITER + media.isFavorite();
		//#endif
		return text;
	}

	public MediaData getMediaInfoFromBytes(String text) {
		int first = text.indexOf(DELIMITER);
		int second = text.indexOf(DELIMITER, first + 1);
		if (second == -1)
			second = text.length();
		return new MediaData(text.substring(0, first), text.substring(first + 1, second));
	}
}

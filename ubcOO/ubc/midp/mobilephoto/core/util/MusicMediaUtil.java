package ubc.midp.mobilephoto.core.util;

import ubc.midp.mobilephoto.core.ui.datamodel.MultiMediaData;

// Stores the type of a music item beside the common fields.
public class MusicMediaUtil extends MediaUtil {

	public String getBytesFromMusicInfo(MultiMediaData media) {
		return getBytesFromMediaInfo(media) + DELIMITER + media.getTypeMedia();
	}

	public String getTypeFromBytes(String text) {
		return text.substring(text.lastIndexOf(DELIMITER) + 1);
	}
}

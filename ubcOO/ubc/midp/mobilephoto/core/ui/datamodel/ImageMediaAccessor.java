package ubc.midp.mobilephoto.core.ui.datamodel;

import java.util.Hashtable;

// Stores the media of the albums in memory.
public class ImageMediaAccessor {

	protected Hashtable table = new Hashtable();

	public MediaData[] loadMedias(String albumName) {
		MediaData[] medias = new MediaData[table.size()];
		table.values().toArray(medias);
		return medias;
	}

	public MediaData getMediaInfo(String name) {
		return (MediaData) table.get(name);
	}

	public void addMedia(String label, String path) {
		table.put(label, new MediaData(label, path));
	}

	//#ifdef includeCountViews
	public void updateMediaInfo(MediaData media) {
		table.put(media.getLabel(), media);
	}
	//#endif
}

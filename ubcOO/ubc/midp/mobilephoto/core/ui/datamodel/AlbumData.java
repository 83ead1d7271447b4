package ubc.midp.mobilephoto.core.ui.datamodel;

// Model of the albums of one media type.
public abstract class AlbumData {

	protected ImageMediaAccessor mediaAccessor;
	//#ifdef includeFavourites
	private boolean showFavorites = false;
	//#endif

	public MediaData[] getMedias(String albumName) {
		return mediaAccessor.loadMedias(albumName);
	}

	public MediaData getMedia(String name) {
		return mediaAccessor.getMediaInfo(name);
	}

	public void addMedia(String label, String path) {
		mediaAccessor.addMedia(label, path);
	}

	//#ifdef includeCountViews
	public void updateMediaInfo(MediaData media) {
		// the new count is written back to the store
		mediaAccessor.updateMediaInfo(media);
	}
	//#endif

	//#ifdef includeFavourites
	public void setShowFavorites(boolean show) {
		showFavorites = show;
	}

	public boolean isShowFavorites() {
		return showFavorites;
	}
	//#endif
}

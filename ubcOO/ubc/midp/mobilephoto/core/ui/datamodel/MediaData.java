package ubc.midp.mobilephoto.core.ui.datamodel;

// What the album knows about one media item.
public class MediaData {

	private String label;
	private String path;
	//#ifdef includeCountViews
	private int numberOfViews = 0;
	//#endif
	//#ifdef includeFavourites
	private boolean favorite = false;
	//#endif

	public MediaData(String label, String path) {
		this.label = label;
		this.path = path;
	}

	public String getLabel() {
		return label;
	}

	public String getPath() {
		return path;
	}

	//#ifdef includeCountViews
	public void increaseNumberOfViews() {
		numberOfViews++;
	}

	public int getNumberOfViews() {
		return numberOfViews;
	}
	//#endif

	//#ifdef includeFavourites
	public void toggleFavorite() {
		favorite = !favorite;
	}

	public boolean isFavorite() {
		return favorite;
	}
	//#endif
}

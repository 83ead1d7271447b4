package ubc.midp.mobilephoto.core.ui.controller;

import ubc.midp.mobilephoto.core.ui.datamodel.AlbumData;
import ubc.midp.mobilephoto.core.ui.datamodel.MediaData;
import ubc.midp.mobilephoto.core.ui.screens.MediaListScreen;

// Fills the media list of the chosen album.
public class MediaListController extends BaseController {

	private AlbumData albumData;
	private String selectedName;

	public MediaListController(AlbumData albumData) {
		super(null, albumData);
		this.albumData = albumData;
	}

	public void showMediaList(String albumName) {
		MediaData[] medias = albumData.getMedias(albumName);
		//#ifdef includeCountViews
		// the most viewed media come first
		bubbleSort(medias);
		//#endif
		MediaListScreen screen = new MediaListScreen();
		for (int i = 0; i < medias.length; i++) {
			screen.append(medias[i].getLabel());
		}
	}

	//#ifdef includeCountViews
	private void bubbleSort(MediaData[] medias) {
		for (int end = medias.length; end > 1; end--)
			for (int i = 1; i < end; i++)
				if (medias[i - 1].getNumberOfViews() < medias[i].getNumberOfViews()) {
					MediaData tmp = medias[i - 1];
					medias[i - 1] = medias[i];
					medias[i] = tmp;
				}
	}
	//#endif

	public AlbumData getAlbumData() {
		return albumData;
	}

	public String getSelectedName() {
		return selectedName;
	}
}

package ubc.midp.mobilephoto.core.ui.controller;

import ubc.midp.mobilephoto.core.ui.datamodel.AlbumData;
import ubc.midp.mobilephoto.core.ui.screens.SelectTypeOfMedia;

// Lets the user choose between photos, music and videos.
public class SelectMediaController extends BaseController {

	private AlbumData imageAlbumData;
	private AlbumData musicAlbumData;
	private AlbumData videoAlbumData;

	public SelectMediaController(AlbumData image, AlbumData music, AlbumData video) {
		super(null, image);
		imageAlbumData = image;
		musicAlbumData = music;
		videoAlbumData = video;
	}

	public boolean handleCommand(String label) {
		if (label.equals("Select")) {
			int type = new SelectTypeOfMedia().getSelectedIndex();
			AlbumData chosen = imageAlbumData;
			switch (type) {
			case 1:
				chosen = musicAlbumData;
				break;
			case 2:
				chosen = videoAlbumData;
				break;
			default:
				break;
			}
			new MediaListController(chosen).showMediaList(ScreenSingleton.getInstance().getCurrentStoreName());
			return true;
		}
		return super.handleCommand(label);
	}
}

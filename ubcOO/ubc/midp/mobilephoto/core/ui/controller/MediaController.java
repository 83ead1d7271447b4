package ubc.midp.mobilephoto.core.ui.controller;

import ubc.midp.mobilephoto.core.ui.datamodel.AlbumData;
import ubc.midp.mobilephoto.core.ui.datamodel.MediaData;

// Handles the commands on a single media item.
public class MediaController extends MediaListController {

	private MediaData currentMedia;

	public MediaController(AlbumData albumData) {
		super(albumData);
	}

	public boolean handleCommand(String label) {
		if (label.equals("View")) {
			currentMedia = getAlbumData().getMedia(getSelectedName());
			//#ifdef includeCountViews
			// every view is counted
			currentMedia.increaseNumberOfViews();
			getAlbumData().updateMediaInfo(currentMedia);
			//#endif
			return true;
		}
		//#if includeCopyPhoto || includeSmsFeature
		if (label.equals("Copy") || label.equals("Send")) {
			//#ifdef includeCopyPhoto
			getAlbumData().addMedia(currentMedia.getLabel() + " copy", currentMedia.getLabel());
			//#endif
			return true;
		}
		//#endif
		//#ifdef includeFavourites
		if (label.equals("Set Favorite")) {
			currentMedia.toggleFavorite();
			return true;
		}
		//#endif
		return super.handleCommand(label);
	}
}

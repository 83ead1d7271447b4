package ubc.midp.mobilephoto.core.ui.screens;

import ubc.midp.mobilephoto.core.ui.datamodel.MediaData;

// Shows one photo.
public class PhotoViewScreen {

	private MediaData media;
	//#ifdef includeSmsFeature
	private boolean fromSms = false;
	//#endif

	public PhotoViewScreen(MediaData media) {
		this.media = media;
	}

	public String getTitle() {
		//#ifdef includeSmsFeature
		if (fromSms)
			return "Received: " + media.getLabel();
		//#endif
		return media.getLabel();
	}

	//#ifdef includeSmsFeature
	public void setFromSms(boolean fromSms) {
		this.fromSms = fromSms;
	}
	//#endif
}

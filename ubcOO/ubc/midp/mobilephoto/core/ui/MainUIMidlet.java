package ubc.midp.mobilephoto.core.ui;

import ubc.midp.mobilephoto.core.ui.controller.BaseController;
import ubc.midp.mobilephoto.core.ui.datamodel.ImageAlbumData;

// Entry point of the application: builds the models and the first controller.
public class MainUIMidlet {

	private BaseController imageRootController;
	private ImageAlbumData imageModel;

	public void startApp() {
		imageModel = new ImageAlbumData();
		imageRootController = new BaseController(this, imageModel);
		//#ifdef includeSmsFeature
		// the SMS receiver listens from the start
		startSmsReceiver();
		//#endif
		imageRootController.init();
	}

	//#ifdef includeSmsFeature
	private void startSmsReceiver() {
		System.out.println("SMS receiver started");
	}
	//#endif

	public void destroyApp(boolean unconditional) {
		imageModel = null;
	}
}

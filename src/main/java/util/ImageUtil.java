/*
 * Loads images from the classpath, either as a Swing icon or through the AWT toolkit, and copies
 * an AWT image into an RGB buffer by drawing it, printing diagnostic output along the way.
 */
package util;

import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class ImageUtil
{
	/**
	   * Returnerar en ImageIcon, eller null om sökvägen var ogiltig.
	   * @param resname namet på filen
	   * @return icon
	   */
	  public static ImageIcon getImageIcon (String resname)
	  {

	    // A relative name resolves against the package of ImageIcon, while a leading slash
	    // resolves from the classpath root.
	    URL url = ImageIcon.class.getResource (resname);
	    ImageIcon icon = null;

	    if (url != null)
	      try
	      {
	        icon = new ImageIcon (url);
	      } catch (Throwable e)
	      {
	      }

	    return icon;

	  }
	  
	  public static Image getImage (String resname)
	  {

	    URL url = Image.class.getResource (resname);
	    java.awt.Image image = null;
	    
	    System.out.println("url: " + url);

	    if (url != null)
	      try
	      {
	    	  // Toolkit images load asynchronously, so the pixels and size may not be ready when
	    	  // this returns.
	    	  image = Toolkit.getDefaultToolkit().createImage(url);
	    	  System.out.println("image: " + image.getClass());
	      } catch (Throwable ex)
	      {
	    	System.out.println("Could not load image!" + ex);
	      }
	    
	    if (image != null)
	    	convertAWTImageToSWT(image);

	    return null;

	  }
	  
	  public static ImageData convertAWTImageToSWT(java.awt.Image image)
	  {
		  System.out.println(image);
		    if (image == null) {
		        throw new IllegalArgumentException("Null 'image' argument.");
		    }
		    
		    int w = image.getWidth(null);
		    System.out.println("width: " + w);
		    int h = image.getHeight(null);
		    // Width or height is -1 while the image is not yet loaded, so no buffer can be sized.
		    if (w == -1 || h == -1) {
		        return null;
		    }
		    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		    Graphics g = bi.getGraphics();
		    g.drawImage(image, 0, 0, null);
		    g.dispose();
		      
		    return null;	 
	    }


}

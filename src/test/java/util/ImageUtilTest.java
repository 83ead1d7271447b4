/*
 * Asserts that getImage returns null, not an exception, for a missing resource.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class ImageUtilTest {

	@Test
	public void aMissingImageGivesNothingInsteadOfFailing() {
		assertNull(ImageUtil.getImage("/no-such-image.png"));
	}
}

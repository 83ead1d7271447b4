/*
 * Checks indexOf and the line measures of TextUtility on CRLF text.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class TextUtilityTest {

	private static final String[] DIRECTIVES = { "#ifdef", "#if" };

	@Test
	public void indexOfPrefersTheFirstWordAtATieAndSkipsMatchesBeforeFrom() {
		String text = "//#ifdef a\r\nx\r\n//#if b\r\n";
		// Both words start at 2, so the tie goes to #ifdef at index 0. From 3 on, only #if at 17
		// remains.
		assertArrayEquals(new int[] { 2, 0 }, TextUtility.indexOf(DIRECTIVES, text, 0));
		assertArrayEquals(new int[] { 17, 1 }, TextUtility.indexOf(DIRECTIVES, text, 3));
		assertArrayEquals(new int[] { -1, -1 }, TextUtility.indexOf(DIRECTIVES, text, 18));
	}

	@Test
	public void lineLengthsOnCrlfText() {
		String text = "//#ifdef a\r\n\tint x;\r\n//#endif\r\n";
		// a line at the very start of the text
		assertEquals(3, TextUtility.getLengthOfLineBackward(2, text));
		assertEquals(12, TextUtility.getLengthOfLine(2, text));
		// The line break is at 11 with \r at 10, so the forward length stops at 10, giving 10 - 2
		// = 8, while the whole line counts 12.
		assertEquals(8, TextUtility.getLengthOfLineForward(2, text));
		// a later line: index minus the backward length plus one is its first character
		int endif = text.indexOf("#endif");
		assertEquals(21, endif - TextUtility.getLengthOfLineBackward(endif, text) + 1);
		// #endif is at 23, on the line that starts at 21 and has its \n at 30. The whole line is
		// 31 - 21 = 10, and the forward length is 29 - 23 = 6.
		assertEquals(10, TextUtility.getLengthOfLine(endif, text));
		assertEquals(6, TextUtility.getLengthOfLineForward(endif, text));
		assertEquals(3, TextUtility.countChar(text, '\n'));
	}
}

package util;

/**
 * Text searches and line measures on the plain text of a StyledText.
 */
public class TextUtility
{
	/**
	 * Returns {position, index into words} of the earliest occurrence at or after from. At the
	 * same position the word that comes first in words wins; {-1, -1} if none occurs.
	 */
	public static int[] indexOf(String[] words, String text, int from)
	{
		int[] result = { -1, -1 };
		for (int i = 0; i < words.length; i++)
		{
			int position = text.indexOf(words[i], from);
			if (position != -1 && (result[0] == -1 || position < result[0]))
			{
				result[0] = position;
				result[1] = i;
			}
		}
		return result;
	}

	/**
	 * Counts from the start of the line holding index up to index, both included.
	 */
	public static int getLengthOfLineBackward(int index, String text)
	{
		return index - (text.lastIndexOf('\n', index - 1) + 1) + 1;
	}

	/**
	 * Counts from index to the end of its line, the line break left out.
	 */
	public static int getLengthOfLineForward(int index, String text)
	{
		int end = text.indexOf('\n', index);
		if (end == -1)
		{
			return text.length() - index;
		}
		if (end > index && text.charAt(end - 1) == '\r')
		{
			end--;
		}
		return end - index;
	}

	/**
	 * The length of the whole line holding index, its line break included.
	 */
	public static int getLengthOfLine(int index, String text)
	{
		int start = text.lastIndexOf('\n', index - 1) + 1;
		int end = text.indexOf('\n', index);
		return (end == -1 ? text.length() : end + 1) - start;
	}

	public static int countChar(String text, char c)
	{
		int count = 0;
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == c)
			{
				count++;
			}
		}
		return count;
	}
}

/*
 * Prints error text to standard error, word-wrapped near 80 characters after a prefix.
 * Continuation lines are indented with as many spaces as the prefix, so wrapped text lines up
 * under the first word.
 */
package miviTor;

final class ErrorManager {
	static void printError(String message)
	{
		printMessageWithPrefix("ERROR: ", message, 80);
	}
	
	private static void printMessageWithPrefix(String prefix, String message, int charsPerLine)
	{
		String[] words = message.split(" ");
		
		int charsSoFar = prefix.length();
		StringBuilder currentLine = new StringBuilder(prefix);
		for(String word : words)
		{
			// The test runs before the word is appended: after "ERROR: " (7 chars), any word that
			// would bring the count to 80 or more starts a new line.
			if(charsSoFar+word.length() >= charsPerLine)
			{
				System.err.println(currentLine);
				
				currentLine = new StringBuilder();
				charsSoFar = 0;
				for(int i=0; i<prefix.length(); ++i)
				{
					currentLine.append(" ");
					charsSoFar += 1;
				}
				currentLine.append(word);
				currentLine.append(" ");
				
				charsSoFar += word.length() + 1;
			}
			else
			{
				currentLine.append(word);
				currentLine.append(" ");
				
				charsSoFar += word.length() + 1;
			}
		}
		System.err.println(currentLine);
		
	}
}

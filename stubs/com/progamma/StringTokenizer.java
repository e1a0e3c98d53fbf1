// Stand-in for the Instant Developer runtime's string tokenizer: the non-empty parts of a text
// between the delimiter characters, one after the other.
package com.progamma;

public class StringTokenizer
{
	private java.util.StringTokenizer st = new java.util.StringTokenizer("");

	public void setString(IDVariant text, IDVariant delimiters)
	{
		st = new java.util.StringTokenizer(text.stringValue(), delimiters.stringValue());
	}

	public boolean hasNext() { return st.hasMoreTokens(); }
	public IDVariant next() { return new IDVariant(st.nextToken()); }
}

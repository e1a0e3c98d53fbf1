// Stand-in for the Instant Developer runtime's form: no forms ship with this business layer.
package com.progamma.is;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class WebForm
{
	public static WebForm NewInstance(WebEntryPoint app, IMDBObj imdb, String formName, int openAs, IDDocument doc)
	{
		return null;
	}
}

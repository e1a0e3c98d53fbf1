// Stand-in for the Instant Developer runtime's form: no forms ship with this business layer. A form
// keeps the messages sent to it (message, sender, document, value) for its OnSendMessage.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;
import java.util.ArrayList;
import java.util.List;

public class WebForm
{
	public static WebForm NewInstance(WebEntryPoint app, IMDBObj imdb, String formName, int openAs, IDDocument doc)
	{
		return null;
	}

	public final List<Object[]> Messages = new ArrayList<>();

	public void SendMessage(IDVariant message, IDDocument sender, IDDocument doc)
	{
		Messages.add(new Object[] { new IDVariant(message), sender, doc, null });
	}

	public void SendMessage(IDVariant message, IDDocument sender, IDDocument doc, IDVariant value)
	{
		Messages.add(new Object[] { new IDVariant(message), sender, doc, new IDVariant(value) });
	}
}

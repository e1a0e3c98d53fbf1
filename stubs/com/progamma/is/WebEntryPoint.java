// Stand-in for the Instant Developer runtime's application object, base of MyWebEntryPoint:
// the session's error handler, trace, alert message and command manager, its settings from RealPath/WEB-INF/web.xml
// and the document factory.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocument;
import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WebEntryPoint implements IWebEntryPoint
{
	public String RealPath = ".";
	public ErrObj ErrObj = new ErrObj();
	public DTTObj DTTObj = new DTTObj();
	public CmdObj CmdObj = new CmdObj();
	private IDVariant caption = new IDVariant("");
	private boolean refreshUI;
	private IDVariant alertMessage = new IDVariant("");

	public IDVariant Caption() { return caption; }
	public void set_Caption(IDVariant c) { caption = new IDVariant(c); }
	public void set_RefreshUI(boolean b) { refreshUI = b; }

	// The message box the browser shows at the end of the request
	public IDVariant AlertMessage() { return alertMessage; }
	public void set_AlertMessage(IDVariant m) { alertMessage = new IDVariant(m); }

	// The index of the active form: no forms ship with this business layer, so none (0)
	public int ActiveFormIdx() { return 0; }

	// The value of the web.xml context-param named key, or null when it is not there
	public IDVariant GetSetting(IDVariant section, IDVariant key)
	{
		try
		{
			NodeList l = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(RealPath, "WEB-INF/web.xml")).getElementsByTagName("context-param");
			for (int i = 0; i < l.getLength(); i++)
			{
				Element p = (Element) l.item(i);
				if (p.getElementsByTagName("param-name").item(0).getTextContent().trim().equals(key.stringValue()))
					return new IDVariant(p.getElementsByTagName("param-value").item(0).getTextContent().trim());
			}
		}
		catch (Exception e)
		{
			ErrObj.ProcError("WebEntryPoint", "GetSetting", e);
		}
		return new IDVariant();
	}

	public IDDocument CreateDocument(String className) { return null; }
	public IWebEntryPoint GetApplication() { return this; }
	public WebEntryPoint GetCompFromNameSpace(String nameSpace) { return null; }
	public DTTObj getDTTObj() { return DTTObj; }
}

// Stand-in for the Instant Developer runtime's application object, base of MyWebEntryPoint:
// the session's error handler, trace, alert message and command manager, its settings from
// RealPath/WEB-INF/web.xml, the document factory, the session's temporary folder and the browser
// redirect it asks for.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocument;
import java.io.File;
import java.nio.file.Files;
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
	private String tempPath;
	private IDVariant redirectTo = new IDVariant(""), redirectFeatures = new IDVariant("");
	private boolean redirectNewWindow;

	public IDVariant Caption() { return caption; }
	public void set_Caption(IDVariant c) { caption = new IDVariant(c); }
	public void set_RefreshUI(boolean b) { refreshUI = b; }

	// The message box the browser shows at the end of the request
	public IDVariant AlertMessage() { return alertMessage; }
	public void set_AlertMessage(IDVariant m) { alertMessage = new IDVariant(m); }
	// The session's folder for temporary files, made when first asked for
	public synchronized String TempPath()
	{
		try
		{
			if (tempPath == null) tempPath = Files.createTempDirectory("qualibus").toString();
			return tempPath;
		}
		catch (java.io.IOException e)
		{
			throw new java.io.UncheckedIOException(e);
		}
	}

	// The address the browser is sent to after this request, in a new window or not, with its features
	public void set_RedirectTo(IDVariant url) { redirectTo = new IDVariant(url); }
	public void set_RedirectNewWindow(boolean b) { redirectNewWindow = b; }
	public void set_RedirectFeatures(IDVariant f) { redirectFeatures = new IDVariant(f); }
	public IDVariant RedirectTo() { return redirectTo; }
	public boolean RedirectNewWindow() { return redirectNewWindow; }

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

// Stand-in for the Instant Developer runtime's application interface, as the generated
// document factories reach the application object through it.
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.DTTObj;
import com.progamma.is.WebEntryPoint;

public interface IWebEntryPoint
{
	IDDocument CreateDocument(String className);
	IWebEntryPoint GetApplication();
	WebEntryPoint GetCompFromNameSpace(String nameSpace);
	DTTObj getDTTObj();
}

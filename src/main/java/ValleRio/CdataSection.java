package ValleRio;

import com.progamma.doc.IDDocument;

// A section of custom data fields (CDATA_SECTIONS); here only its key, which permission rows link to
public class CdataSection extends IDDocument
{
	public static int CDATASECTION_IDCDATASEC = 1;
}

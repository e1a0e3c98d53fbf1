// Stand-in for the OnlyOffice component's editor result: the file the editor wrote.
package OO;

import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

public class FileResult extends IDDocument
{
	private final IDVariant resultFilePath;

	public FileResult(IDVariant resultFilePath)
	{
		this.resultFilePath = new IDVariant(resultFilePath);
	}

	public IDVariant getResultFilePath()
	{
		return new IDVariant(resultFilePath);
	}
}

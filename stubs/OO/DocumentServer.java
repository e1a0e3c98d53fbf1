// Stand-in for the OnlyOffice document server, a server that is not here: it keeps the editor sessions
// the application opens (document key, file, mode, and the document that relays the editor's results).
package OO;

import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;
import java.util.ArrayList;
import java.util.List;

public class DocumentServer
{
	public static class Editor
	{
		public IDVariant Key, FilePath, Mode;
		public IDDocument Notifier;
	}

	public final List<Editor> Editors = new ArrayList<>();

	public void openEditor(IDVariant key, IDVariant filePath, IDVariant mode, IDDocument notifier)
	{
		Editor e = new Editor();
		e.Key = new IDVariant(key);
		e.FilePath = new IDVariant(filePath);
		e.Mode = new IDVariant(mode);
		e.Notifier = notifier;
		Editors.add(e);
	}
}

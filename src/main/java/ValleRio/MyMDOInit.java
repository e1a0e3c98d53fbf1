package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

// Metadata registry and class factory of the application's documents, by class name
public class MyMDOInit
{
	// Gives a new document its property values, all null
	public static void Initialize(IDDocument doc)
	{
		// Fills every slot with an empty IDVariant, so property reads get a value, not a Java
		// null; aVars must already be allocated.
		for (int i = 0; i < doc.aVars.length; i++)
			doc.aVars[i] = new IDVariant();
	}

	// The metadata of the named document class (its static GetDOMD_<Class>)
	public static DOMDObj GetMetaData(String ClassName) throws Exception
	{
		// The class must be in package ValleRio and have a public static no-argument
		// GetDOMD_<ClassName>, or reflection throws.
		return (DOMDObj) Class.forName("ValleRio." + ClassName).getMethod("GetDOMD_" + ClassName).invoke(null);
	}

	// A new document of the named class, or null when the application has no such class
	public static IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Needs a public no-argument constructor; the document comes back with no main frame
			// set.
			return (IDDocument) Class.forName("ValleRio." + ClassName).getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}
}

/*
 * Serves as a base document with no properties or collections of its own. It binds to the web
 * entry point once and forwards two document hooks, after an SQL query and on a named property
 * lookup, to the entry point's DocHelper when one is set. Its metadata is one empty object built
 * lazily and shared.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

// Base of the documents that list the types of a module (brands, units of measure, ...)
public class ModuleType extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	// Metadata object
	private static DOMDObj MDOModuleType;

	public ModuleType()
	{
	}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
	   // Binding happens only on the first call; unlike the property documents, it allocates no
	   // slots and skips MyMDOInit.
	   if ( MainFrm == null ) 
	   {
	      MainFrm = (MyWebEntryPoint)mainfrm;
	      IMDB = (IMDBObj) imdb;
	      super.SetMainFrm(mainfrm,imdb);
	   }
	}


	public synchronized static DOMDObj GetDOMD_ModuleType()
	{
	   if (MDOModuleType != null) return MDOModuleType;

	   MDOModuleType = new DOMDObj();
	   MDOModuleType.ObjTag = "ModuleType";
	   MDOModuleType.UIName = "Module Type";
	   MDOModuleType.SetNumProp(0);
	   MDOModuleType.SetNumOtherProp(0);
	   MDOModuleType.SetNumColl(0);
	   return MDOModuleType;
	}

	public DOMDObj GetMD()
	{
	   DOMDObj md = GetDOMD_ModuleType();
	   // The MainFrm field is passed as it stands, so before binding InitMetadata receives null.
	   IOTConnector.InitMetadata(MainFrm, md);
	   return md;
	}


	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
	   // Both hooks need SetMainFrm to have run, and do nothing when DocHelper is null.
	   if (MainFrm.DocHelper != null)
	      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}


	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
	   if (MainFrm.DocHelper != null)
	      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
}

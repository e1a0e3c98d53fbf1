/*
 * Wraps a username and password into one Base64 token and splits such a token back, as a document
 * object of the host framework. The two values are joined around a fixed separator string before
 * encoding. decrypt decodes the token, finds that separator and writes the two parts into the
 * caller's IDVariant arguments. Metadata is built lazily once and shared by all instances, and a
 * class factory can send creation to another registered class or component. Error reporting and
 * several helpers dereference MainFrm, so SetMainFrm has to run before them.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class SimpleLoginInfoEncrypter extends IDDocument {


private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;


/**
 * Class-factory override set through SetClassName; while it is null the factory constructs this
 * class directly.
 */
private static String ClassName = null;
public static int MAX_VARS = 0;
public static int BASE_VARS = 0;
public static int BASE_COLLS = 0;
/**
 * Lazily built metadata shared by every instance; see GetDOMD_SimpleLoginInfoEncrypter.
 */
private static DOMDObj MDOSimpleLoginInfoEncrypter;

public static void ImdbInit(IMDBObj IMDB)
{
}


public SimpleLoginInfoEncrypter()
{
}

/**
 * With a null mainFrm nothing is wired, and SetMainFrm must be called later before the instance is
 * usable.
 */
public SimpleLoginInfoEncrypter(MyWebEntryPoint mainFrm, IMDBObj imdb)
{
  if (mainFrm != null)
  {
	SetMainFrm(mainFrm, imdb);
  }
}


public void SetMainFrm(Object mainfrm, Object imdb)
{
  // A new IMDB replaces the held one only when it is non-null and either none is held yet or its
  // DBSize is larger. For example, a held size of 3 and an offered size of 2 leaves the current
  // one in place.
  boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
  if (MainFrm == null || IMDBChanged)
  {
	if (MainFrm == null)
      MainFrm = (MyWebEntryPoint) mainfrm;
	IMDB = (IMDBObj) imdb;  
	// The variable array and the MyMDOInit setup run once per instance, on the first successful
	// wiring.
	if (aVars == null)
	{
	  aVars = new IDVariant[MAX_VARS + BASE_VARS];
	  MyMDOInit.Initialize(this);
	}
    DOMDObj MD = GetMD();
    // Collection indexes are 1-based. The metadata declares zero collections, so no collection is
    // rewired here.
    for (int i = 1; i <= MD.GetNumColl(); i++)
    {
      IDCollection c = GetCollByIndex(i);
      c.set_MainFrm(MainFrm);
      c.set_imdb(imdb);
    }
    super.SetMainFrm(mainfrm, imdb);	
  }
}

public Object GetMainFrm()
{
  return MainFrm;
}

public IDDocHelper GetDocHelper()
{
  if (MainFrm != null)
    return MainFrm.DocHelper;
  else
    return null;
}

public Object GetIMDB()
{
  return IMDB;
}

public void RefreshUI()
{
  if (MainFrm != null)
    MainFrm.set_RefreshUI(true);
}

public LinkedList GetModifiedList()
{
  if (MainFrm != null)
    return MainFrm.DOModifiedList;
  else
    return null;
}

public HashMap GetSchemaCache()
{
  if (MainFrm != null)
    return MainFrm.SchemaCache;
  else
    return null;
}


public IDConnection GetDBObj(boolean Open)
{
  return super.GetDBObj(Open);
}


/**
 * Synchronized so that concurrent first callers build the shared metadata only once. Later calls
 * return the cached object unchanged.
 */
public static synchronized DOMDObj GetDOMD_SimpleLoginInfoEncrypter()
{
  if (MDOSimpleLoginInfoEncrypter != null)
    return MDOSimpleLoginInfoEncrypter;
  
  MDOSimpleLoginInfoEncrypter = new DOMDObj();
  
  MDOSimpleLoginInfoEncrypter.ObjTag = "SimpleLoginInfoEncrypter";
  MDOSimpleLoginInfoEncrypter.ObjGUID = "FC3E3387-485E-4685-86EC-622E62EE442C";
  MDOSimpleLoginInfoEncrypter.UIName = "Simple Login Info Encrypter";

  MDOSimpleLoginInfoEncrypter.Services = 0 ;
  MDOSimpleLoginInfoEncrypter.BaseProps = 0;
  MDOSimpleLoginInfoEncrypter.BaseOtherProps = 0;
  MDOSimpleLoginInfoEncrypter.BaseColls = 0;
  
  MDOSimpleLoginInfoEncrypter.SetNumProp(0);
  
  MDOSimpleLoginInfoEncrypter.SetNumOtherProp(0);
  
  MDOSimpleLoginInfoEncrypter.SetNumColl(0);
  
  return MDOSimpleLoginInfoEncrypter;
}

public DOMDObj GetMD()
{
  DOMDObj md = SimpleLoginInfoEncrypter.GetDOMD_SimpleLoginInfoEncrypter();
  // Each call passes the cached metadata through IOTConnector for the current main frame before
  // returning it.
  IOTConnector.InitMetadata(this.GetMainFrm(), md);
  return md;
}

public DOMDObj GetMD(String ClassName)
{
  try
  {
    return MyMDOInit.GetMetaData(ClassName);
  }
  catch (Exception e)
  {
    System.err.println("[SimpleLoginInfoEncrypter.GetMD] Exception while computing MetaData: " + e);
    return null;
  }
}

public IDDocument CreateDocument(String ClassName)
{
  try
  {
    // Falls back to the main frame's factory when MyMDOInit knows no class of that name. The new
    // document then shares this one's frame and IMDB.
    IDDocument d = MyMDOInit.CreateDocument(ClassName);
    if (d == null && MainFrm != null)
      d = MainFrm.CreateDocument(ClassName);
    d.SetMainFrm(MainFrm,IMDB);
    return d;
  }
  catch (Exception e)
  {
    System.err.println("[SimpleLoginInfoEncrypter.CreateDocument] Exception while creating document: " + e);
    return null;
  }
}


public void InitDefaults()
{
  super.InitDefaults();
}

public void Init()
  throws Exception
{
  InitDefaults();
  MDOInit.Init(this);
}

public void SetPropByIndex(int Idx, IDVariant NewValue)
{
  super.SetPropByIndex(Idx,NewValue);
}

public Object GetOtherPropByIndex(int Idx)
{
  return super.GetOtherPropByIndex(Idx);
}

public void SetOtherPropByIndex(int Idx, Object NewValue)
{
  super.SetOtherPropByIndex(Idx,NewValue);
}

public IDCollection GetCollByIndex(int Idx)
{
  return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
}

public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
  // The array is freshly allocated, so its first slot is null and the request goes to the base
  // implementation.
  String[] SqlText = new String[6];
  if (SqlText[0] == null)
  {
    super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
    return;
  }
  StringBuffer SQL = new StringBuffer();
  for (int i = 0; i < SqlText.length; i++)
  {
    if (SqlText[i] != null)
    {
      SQL.append(SqlText[i]);
      if (i == 2)
      {
        IDVariant AddWC = new IDVariant();
        // The 2L type code marks this as the point after the where part. Any extra condition the
        // document returns is joined with "where" if that part was empty, otherwise with "and".
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
        if (AddWC.stringValue().length() > 0)
        {
          if(SqlText[i].length() == 0)
            SQL.append(" where ");
          else
            SQL.append(" and ");
          SQL.append(AddWC);
        }
      }
    }
  }
  SQLStmt.set(new IDVariant(SQL.toString()));
}

public void InternalValidate(int Reason, IDVariant bError)
{
  MDOInit.InternalValidate(this, Reason, bError);
}

public String GetDBExpr(int PropIdx)
{
  return "";
}

public static SimpleLoginInfoEncrypter CreateSimpleLoginInfoEncrypter()
{
  return CreateSimpleLoginInfoEncrypter(null, null);
}

public static SimpleLoginInfoEncrypter CreateSimpleLoginInfoEncrypter(Object mainfrm, Object imdb)
{
  return CreateSimpleLoginInfoEncrypter(mainfrm, imdb, null);
}

/**
 * With a dotted ClassName such as "Comp.Sub.Cls", the text before the last dot ("Comp.Sub")
 * selects the component and "Cls" is created there. If the component is missing, a message is
 * logged and null is returned. When both frames are null, null is returned as well.
 */
public static SimpleLoginInfoEncrypter CreateSimpleLoginInfoEncrypter(Object mainfrm, Object imdb, Object mainfrmCF)
{
  SimpleLoginInfoEncrypter newobj = null;
  if (ClassName == null)
    newobj = new SimpleLoginInfoEncrypter((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
  else
  {
    if (mainfrm == null)
      mainfrm = mainfrmCF;

    if (mainfrm != null)
    {
      IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
      if (ClassName.lastIndexOf('.') == -1)
        newobj = (SimpleLoginInfoEncrypter)app.CreateDocument(ClassName);
      else
      {
        String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
        if (cmp != null)
          newobj = (SimpleLoginInfoEncrypter)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
        else
        {
          app.getDTTObj().AddMsg(1, "", 191, "CreateSimpleLoginInfoEncrypter", "Can't find component " + CompNameSpace + " while handling SimpleLoginInfoEncrypter class factory");
          app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
        }
      }
    }
  }

  return newobj;
}

public static synchronized void SetClassName(String cn)
{
  ClassName = cn;
}

public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
  DOMDObj MD = GetDOMD_SimpleLoginInfoEncrypter();
  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  // The property metadata is shared through the static cache, so the write is guarded by a lock on
  // that object.
  synchronized (MPR) 
  {
    MPR.Concept = Concept.stringValue();
  }
}

public WebForm Show(int OpenAs)
{
  DOMDObj MD = GetMD();
  IDVariant ClassName = new IDVariant(MD.FormName);
  // OnShow can change the form name. If it comes back empty, no form is opened and null is
  // returned.
  OnShow(ClassName);
  if (ClassName.stringValue().length() > 0)
  {
    return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
  }
  else
    return null;
}

public static boolean IsMyInstance(Object obj)
{
  return obj instanceof SimpleLoginInfoEncrypter;
}

public static String GetClassName(boolean FullName)
{
  // For a short name the package prefix and its dot are cut off, so
  // "ValleRio.SimpleLoginInfoEncrypter" becomes "SimpleLoginInfoEncrypter".
  return (FullName ? SimpleLoginInfoEncrypter.class.getName() :
                     (Glb.ClassWithPackage(SimpleLoginInfoEncrypter.class) ? SimpleLoginInfoEncrypter.class.getName().substring(SimpleLoginInfoEncrypter.class.getPackage().getName().length() + 1) :
                       SimpleLoginInfoEncrypter.class.getName()));
}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
{
  // Forwards to the shared helper when one exists; MainFrm itself must already be set.
  if (MainFrm.DocHelper != null)
    MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
  if (MainFrm.DocHelper != null)
    MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
}

// Joins username and password with the separator and Base64-encodes the result (encoding, not real encryption)
public IDVariant encrypt(IDVariant username, IDVariant password) {
	StringBuffer ParamStr = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		IDVariant v_ENCRLOGIINFO = null;
		// For example, "alice" and "pw" encode the text "alice", then the separator, then "pw".
		// Failures are reported through ErrObj and yield an empty IDVariant.
		v_ENCRLOGIINFO = new IDVariant(IDL.Base64Encode(IDL.Add(IDL.Add(username, getUniqueSeparator()), password).stringValue()));
		return v_ENCRLOGIINFO;
	}
	catch (Exception e) {
		MainFrm.ErrObj.ProcError("SimpleLoginInfoEncrypter", "encrypt", e);
		return new IDVariant();
	}
}

/**
 * Writes its results into username and password rather than returning them. It returns 0 even when
 * decoding fails, in which case both outputs are blanked, and returns -1 only if the outer block
 * throws.
 */
public int decrypt(IDVariant encryptedString, IDVariant username, IDVariant password) {
	StringBuffer ParamStr = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		IDVariant v_RETRIEUSERNA = null;
		v_RETRIEUSERNA = new IDVariant("");
		IDVariant v_RETRIEPASSWO = null;
		v_RETRIEPASSWO = new IDVariant("");
		IDVariant v_RETRIEVBLOCK = null;
		// A copy of the input, so the caller's encryptedString is never modified.
		v_RETRIEVBLOCK = new IDVariant(encryptedString);
		try {
			IDVariant v_DECODEINFORM = null;
			v_DECODEINFORM = new IDVariant(IDL.Base64Decode(v_RETRIEVBLOCK.stringValue()));
			IDVariant v_POSITOFSEPAR = null;
			v_POSITOFSEPAR = IDL.Find(v_DECODEINFORM, getUniqueSeparator());  
			// Find gives the separator's position counted from 1. For "alice" followed by the
			// separator, that position is 6 and Left keeps the first 5 characters, "alice".
			v_RETRIEUSERNA = IDL.Left(v_DECODEINFORM, IDL.Sub(v_POSITOFSEPAR, new IDVariant(1L)));
			// Removing the username together with the separator leaves only the password, "pw" in
			// the example.
			v_RETRIEPASSWO = IDL.Replace(v_DECODEINFORM, IDL.Add(v_RETRIEUSERNA, getUniqueSeparator()), new IDVariant(""));
		}
		catch (Exception decodeEx_) {
			// The trace entry is written only when the lowercased window caption does not contain
			// "test", meaning Find returned 0.
			if (IDL.Find(IDL.Lower(MainFrm.Caption()), new IDVariant("test")).equals(new IDVariant(0L), true)) {
				// The encoded block carries the credentials, so it is masked in the trace
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("impossible to decode |1"), new IDVariant("***")).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()); 
			}
			v_RETRIEUSERNA = new IDVariant("");
			v_RETRIEPASSWO = new IDVariant("");
		}
		// Both outputs are replaced with copies, so later changes to the locals do not reach the
		// caller.
		username.set(new IDVariant(v_RETRIEUSERNA));
		password.set(new IDVariant(v_RETRIEPASSWO));
		return 0;
	}
	catch (Exception e) {
		MainFrm.ErrObj.ProcError("SimpleLoginInfoEncrypter", "decrypt", e);
		return -1;
	}
}

private IDVariant getUniqueSeparator() {
	StringBuffer ParamStr = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		// The separator is the same GUID string that the metadata uses as ObjGUID. encrypt and
		// decrypt both take it from here, so changing it makes tokens produced earlier unreadable.
		return new IDVariant("FC3E3387-485E-4685-86EC-622E62EE442C");
	}
	catch (Exception e) {
		MainFrm.ErrObj.ProcError("SimpleLoginInfoEncrypter", "getUniqueSeparator", e);
		return new IDVariant();
	}
}



}

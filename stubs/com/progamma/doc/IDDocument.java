// Stand-in for the Instant Developer runtime's document (IDDocument): property storage (index N in
// aVars[N-1]), state flags, and the document life cycle driven by the generated metadata: load by
// primary key, validation, integrity queries, INSERT / UPDATE / DELETE, collection loading, the value
// list (lookup) a form asks for, and the events the documents override, called where the documents
// expect them.
package com.progamma.doc;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class IDDocument
{
	public IDVariant[] aVars;
	boolean inserted, loaded, updated, deleted, modified;
	private IDVariant[] original;
	IDCollection parentColl;
	private final List<String> docErrors = new ArrayList<>();
	private final Map<Integer, String> propErrors = new LinkedHashMap<>();

	public IDDocument()
	{
	}

	// ---- overridden by the generated classes ----
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// the document's collections know it as their parent
		DOMDObj md = GetMD();
		for (int i = 1; md != null && i <= md.GetNumColl(); i++)
			if (GetCollByIndex(i) != null) GetCollByIndex(i).parent = this;
	}
	public Object GetMainFrm() { return null; }
	public Object GetIMDB() { return null; }
	public IDDocHelper GetDocHelper() { return null; }
	public void RefreshUI() { }
	public LinkedList GetModifiedList() { return null; }
	public HashMap GetSchemaCache() { return null; }
	public IDConnection GetDBObj(boolean open) { return null; }
	public DOMDObj GetMD() { return null; }
	public DOMDObj GetMD(String className) { return null; }
	public IDDocument CreateDocument(String className) { return null; }
	public void InitDefaults() { }
	public void Init() throws Exception { InitDefaults(); MDOInit.Init(this); }
	public void SetPropByIndex(int idx, IDVariant v) { ChangePropDirect(idx, v, false); }
	public Object GetOtherPropByIndex(int idx) { return null; }
	public void SetOtherPropByIndex(int idx, Object v) { }
	public IDCollection GetCollByIndex(int idx) { return null; }
	public void GetMasterQuery(String[] sqlText, IDVariant masterTableAlias, LinkedList colAssignment) { }
	public void GetValueSource(IDVariant sqlStmt, LinkedList colAssignment, IDCollection coll, IDDocument dummyDoc) { }
	public void InternalValidate(int reason, IDVariant bError) { MDOInit.InternalValidate(this, reason, bError); }
	public String GetDBExpr(int propIdx) { return ""; }
	public WebForm Show(int openAs) { return null; }

	// ---- events ----
	public void OnInit() { }
	public void OnShow(IDVariant className) { }
	public void OnSQLQuery(IDVariant sql, IDVariant type, IDVariant addWhere) { }
	public void AfterSQLQuery(IDVariant sql, IDVariant type, IDCachedRowSet rs, IDVariant error) { }
	public void OnGetNamedPropertyDefinition(IDVariant name, DOMDProp def) { }
	public void OnValidate(IDVariant reason, IDVariant error, IDVariant skip) { }
	public void BeforeSave(IDVariant skip, IDVariant cancel, IDVariant phase) { }
	public void AfterSave(IDVariant cancel) { }
	public void AfterLoad(IDVariant alreadyLoaded, IDArray loadedCollections) { }
	public void OnEndTrans() { }
	public void BeforeLookup(IDVariant skip, IDVariant cancel) { }
	public void OnGetLKE(IDCachedRowSet rs, IDVariant level, IDVariant nullValue, IDVariant skip, IDVariant cancel, IDDocument caller) { }
	public void OnGetNamedPropertyValue(IDVariant name, IDVariant value) { }
	public void OnDuplicate(IDDocument source) { }

	// ---- properties and state ----
	public IDVariant GetPropDirect(int idx)
	{
		if (aVars[idx - 1] == null) aVars[idx - 1] = new IDVariant();
		return aVars[idx - 1];
	}

	public IDVariant GetPropByIndex(int idx) { return GetPropDirect(idx); }

	public void ChangePropDirect(int idx, IDVariant v, boolean fromDB)
	{
		IDVariant old = GetPropDirect(idx);
		IDVariant nv = new IDVariant(v);
		DOMDProp p = GetMD().GetProp(idx);
		// a string stored in a column is cut to the column's width; an in-memory property keeps it whole
		if (p != null && (p.DataType == 5 || p.DataType == 12) && p.MaxLength > 0 && p.DBCode.length() > 0 && nv.stringValue().length() > p.MaxLength)
			nv = new IDVariant(nv.stringValue().substring(0, p.MaxLength));
		aVars[idx - 1] = nv;
		if (old.differs(nv))
		{
			modified = true;
			if (loaded && !inserted) updated = true;
		}
	}

	public boolean Inserted() { return inserted; }
	public boolean Loaded() { return loaded; }
	public boolean Updated() { return updated; }
	public boolean Deleted() { return deleted; }
	// Whether the document, or a document of its collections, was changed since it was loaded or saved
	public boolean IsModified()
	{
		if (modified) return true;
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
			if (GetCollByIndex(i) != null && GetCollByIndex(i).IsModified()) return true;
		return false;
	}
	// The document as it is becomes the original one (as if just loaded): not new, changed or deleted; its collections too
	public void SetOriginal()
	{
		setLoaded();
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
			if (GetCollByIndex(i) != null) GetCollByIndex(i).SetOriginal();
	}
	public void set_Inserted(boolean b) { inserted = b; }
	public void set_Deleted(boolean b) { deleted = b; }

	public boolean WasModified(int idx)
	{
		IDVariant o = original == null ? new IDVariant() : original[idx - 1];
		IDVariant n = GetPropDirect(idx);
		return o.differs(n);
	}

	public IDCollection ParentCollection() { return parentColl; }

	// The document whose collection holds this one, or null
	public IDDocument Parent() { return parentColl == null ? null : parentColl.parent; }

	public String TypeName() { return getClass().getSimpleName(); }

	// The value of a named property, as a widget (the calendar) asks the document for it
	public IDVariant GetNamedPropertyValue(String name)
	{
		IDVariant v = new IDVariant();
		OnGetNamedPropertyValue(new IDVariant(name), v);
		return v;
	}

	// Works out the description a form shows for the document's key: BeforeLookup sets it
	public void Decode()
	{
		BeforeLookup(new IDVariant(0L), new IDVariant(0L));
	}

	// The value list a form shows when the user opens the lookup of a field of the caller document
	// that refers to this document's class: this class's rows (key and description columns) whose
	// description contains the text typed in this document ("*" for any), which OnGetLKE may change or
	// replace
	public IDCachedRowSet Lookup(IDDocument caller) throws Exception
	{
		IDVariant cancel = new IDVariant(0L);
		String cols = "", order = "", where = "";
		for (int i : dbProps())
		{
			DOMDProp p = GetMD().GetProp(i);
			if (p.PK || p.DescribeRow) cols += (cols.isEmpty() ? "" : ", ") + "A." + p.DBCode + " as " + p.ObjTag;
			if (p.DescribeRow) order += (order.isEmpty() ? " order by " : ", ") + "A." + p.DBCode;
			if (p.DescribeRow && !GetPropDirect(i).isNull())
				where += (where.isEmpty() ? " where " : " and ") + "A." + p.DBCode + " like "
					+ IDL.CSql(new IDVariant("%" + GetPropDirect(i).stringValue().replace('*', '%') + "%"), 0, null);
		}
		IDCachedRowSet rs = GetDBObj(true).OpenRS("select " + cols + " from " + table() + " A" + where + order);
		OnGetLKE(rs, new IDVariant(0L), new IDVariant(), new IDVariant(0L), cancel, caller);
		return cancel.booleanValue() ? null : rs;
	}

	// Ends a transaction of property changes, as a form does after an edit: OnEndTrans runs, then the
	// values become the ones WasModified compares with
	public void EndTransaction()
	{
		OnEndTrans();
		keepOriginal();
	}

	// The values as they are become the ones WasModified and an update of the key compare with
	void keepOriginal()
	{
		original = new IDVariant[aVars.length];
		for (int i = 0; i < aVars.length; i++) original[i] = new IDVariant(aVars[i]);
	}

	// ---- errors ----
	public void SetPropError(int idx, String msg) { propErrors.put(idx, msg); }
	public void AddDocError(String msg) { docErrors.add(msg); }

	// The messages of the last refused validation or save
	public List<String> GetErrors()
	{
		List<String> l = new ArrayList<>();
		DOMDObj md = GetMD();
		for (Map.Entry<Integer, String> e : propErrors.entrySet())
			l.add(md.GetProp(e.getKey()).UIName + ": " + e.getValue());
		l.addAll(docErrors);
		return l;
	}

	// A failure of the runtime's method: the document keeps its message and the error handler reports it
	void report(String method, Exception e)
	{
		docErrors.add(e.getMessage() == null ? e.toString() : e.getMessage());
		if (GetMainFrm() instanceof WebEntryPoint) ((WebEntryPoint) GetMainFrm()).ErrObj.ProcError(getClass().getSimpleName(), method, e);
	}

	// ---- SQL helpers ----
	String table() { return GetMD().TableName(); }

	List<Integer> dbProps()
	{
		List<Integer> l = new ArrayList<>();
		DOMDObj md = GetMD();
		for (int i = 1; i <= md.GetNumProp(); i++)
			if (md.GetProp(i) != null && md.GetProp(i).DBCode.length() > 0 && !md.GetProp(i).Transient) l.add(i);
		return l;
	}

	List<Integer> pkProps()
	{
		List<Integer> l = new ArrayList<>();
		for (int i : dbProps()) if (GetMD().GetProp(i).PK) l.add(i);
		return l;
	}

	String literal(int idx)
	{
		int dt = GetMD().GetProp(idx).DataType;
		int kind = dt == 1 || dt == 2 || dt == 3 || dt == 4 ? 1 : dt == 6 || dt == 8 ? 3 : 0;
		return IDL.CSql(GetPropDirect(idx), kind, null);
	}

	// Replaces ~~X~~ with the value of the property tagged or named X and ~~!X~~ with its UI name
	String fill(String text, boolean[] hasNull)
	{
		DOMDObj md = GetMD();
		for (int i = 1; i <= md.GetNumProp(); i++)
		{
			DOMDProp p = md.GetProp(i);
			if (p == null) continue;
			for (String x : new String[] { p.ObjTag, p.Name })
			{
				if (x == null || x.isEmpty()) continue;
				text = text.replace("~~!" + x + "~~", p.UIName);
				if (text.contains("~~" + x + "~~"))
				{
					if (GetPropDirect(i).isNull()) hasNull[0] = true;
					text = text.replace("~~" + x + "~~", literal(i));
				}
			}
		}
		return text;
	}

	Object jdbcValue(int idx)
	{
		IDVariant v = GetPropDirect(idx);
		if (v.isNull()) return null;
		switch (GetMD().GetProp(idx).DataType)
		{
			case 1: return v.longValue();
			case 2: case 3: case 4: return v.doubleValue();
			case 6: case 8: return v.dateValue() == null ? null : new java.sql.Timestamp(v.dateValue().getTime());
			default: return v.stringValue();
		}
	}

	// The document's row: by its key or, in a table without one, by all its columns
	String where()
	{
		return where(rowProps());
	}

	List<Integer> rowProps()
	{
		return pkProps().isEmpty() ? dbProps() : pkProps();
	}

	// A where clause that asks each of the properties' columns for the property's value
	String where(List<Integer> props)
	{
		StringBuilder w = new StringBuilder();
		for (int i : props) w.append(w.length() == 0 ? " where " : " and ").append(GetMD().GetProp(i).DBCode).append(GetPropDirect(i).isNull() ? " is null" : " = " + literal(i));
		return w.toString();
	}

	// Takes the values of a row: by the master query's column assignment, else by column name
	void assign(IDCachedRowSet rs, List colAssignment)
	{
		DOMDObj md = GetMD();
		if (colAssignment != null && colAssignment.size() == rs.ColumnNames().size())
		{
			for (int c = 0; c < colAssignment.size(); c++) aVars[((Integer) colAssignment.get(c)) - 1] = rs.Get(c + 1);
		}
		else
		{
			for (int c = 0; c < rs.ColumnNames().size(); c++)
			{
				String name = rs.ColumnNames().get(c);
				for (int i = 1; i <= md.GetNumProp(); i++)
				{
					DOMDProp p = md.GetProp(i);
					if (p != null && (name.equalsIgnoreCase(p.DBCode) || name.equalsIgnoreCase(p.ObjTag))) aVars[i - 1] = rs.Get(c + 1);
				}
			}
		}
		setLoaded();
	}

	void setLoaded()
	{
		loaded = true;
		inserted = updated = deleted = modified = false;
		keepOriginal();
		docErrors.clear();
		propErrors.clear();
	}

	// ---- loading ----
	public void LoadFromDB() { LoadFromDB(0); }

	// Reads the row with the document's primary key or, without one, the row whose columns have the
	// values the document holds; no row, or more than one, is an error
	public void LoadFromDB(int level)
	{
		loaded = false;
		StringBuilder sql = new StringBuilder("select ");
		List<Integer> props = dbProps();
		for (int k = 0; k < props.size(); k++) sql.append(k > 0 ? ", " : "").append(GetMD().GetProp(props.get(k)).DBCode);
		sql.append(" from ").append(table());
		boolean byKey = !pkProps().isEmpty();
		for (int i : pkProps()) byKey &= !GetPropDirect(i).isNull();
		List<Integer> held = new ArrayList<>();
		for (int i : props) if (!GetPropDirect(i).isNull()) held.add(i);
		sql.append(where(byKey ? pkProps() : held));
		IDCachedRowSet rs;
		try
		{
			rs = GetDBObj(true).OpenRS(sql.toString());
		}
		catch (java.sql.SQLException e)
		{
			throw new RuntimeException(e);
		}
		AfterSQLQuery(new IDVariant(sql.toString()), new IDVariant(1L), rs, new IDVariant());
		if (rs.RecordCount() != 1)
			throw new RuntimeException(GetMD().UIName + ": " + (rs.EOF() ? "no row" : "more than one row") + " for " + sql);
		rs.MoveNext();
		assign(rs, null);
		AfterLoad(new IDVariant(0L), new IDArray());
	}

	// The query of this document's class: its master query, else all its mapped columns
	IDCachedRowSet select(String whereText, LinkedList colAssignment) throws Exception
	{
		String[] parts = new String[6];
		IDVariant alias = new IDVariant();
		GetMasterQuery(parts, alias, colAssignment);
		String sql;
		if (parts[0] != null)
		{
			sql = parts[0] + " " + parts[1] + " " + parts[2];
			if (whereText.length() > 0) sql += (parts[2].trim().length() == 0 ? " where " : " and ") + whereText;
			for (int i = 3; i < 6; i++) if (parts[i] != null) sql += " " + parts[i];
		}
		else
		{
			colAssignment.clear();
			StringBuilder s = new StringBuilder("select ");
			List<Integer> props = dbProps();
			for (int k = 0; k < props.size(); k++)
			{
				s.append(k > 0 ? ", " : "").append("A.").append(GetMD().GetProp(props.get(k)).DBCode);
				colAssignment.add(props.get(k));
			}
			s.append(" from ").append(table()).append(" A");
			IDVariant add = new IDVariant("");
			OnSQLQuery(new IDVariant(s.toString()), new IDVariant(2L), add);
			String w = whereText;
			if (add.stringValue().length() > 0) w = w.length() > 0 ? "(" + w + ") and " + add.stringValue() : add.stringValue();
			if (w.length() > 0) s.append(" where ").append(w);
			sql = s.toString();
		}
		IDCachedRowSet rs = GetDBObj(true).OpenRS(sql);
		AfterSQLQuery(new IDVariant(sql), new IDVariant(2L), rs, new IDVariant());
		return rs;
	}

	// Fills the collection with the rows of this document's class that meet the where text
	public void LoadCollectionBE(IDCollection coll, boolean append, int level, String whereText)
	{
		try
		{
			LinkedList cols = new LinkedList();
			LoadCollectionRS(coll, select(whereText, cols), cols);
		}
		catch (Exception e)
		{
			report("LoadCollectionBE", e);
		}
	}

	// Fills the collection with a document of this class for each row of the row set
	public void LoadCollectionRS(IDCollection coll, IDCachedRowSet rs, int level)
	{
		String[] parts = new String[6];
		LinkedList cols = new LinkedList();
		GetMasterQuery(parts, new IDVariant(), cols);
		LoadCollectionRS(coll, rs, cols);
	}

	void LoadCollectionRS(IDCollection coll, IDCachedRowSet rs, List cols)
	{
		for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext())
		{
			IDDocument d = CreateDocument(getClass().getSimpleName());
			d.assign(rs, cols);
			d.AfterLoad(new IDVariant(0L), new IDArray());
			coll.Add(d);
		}
		coll.loaded = true;
	}

	// The index of the property with the given tag
	int PropIndex(String tag)
	{
		for (int i = 1; i <= GetMD().GetNumProp(); i++)
			if (GetMD().GetProp(i) != null && GetMD().GetProp(i).ObjTag.equalsIgnoreCase(tag)) return i;
		throw new IllegalArgumentException(GetMD().ObjTag + " has no property " + tag);
	}

	public void LoadCollectionDirect(IDCollection coll)
	{
		LoadCollectionDirect(coll, 0);
	}

	// Fills one of this document's collections: from the query the document gives for it, else with
	// the children whose keys (FKColl) hold this document's keys (PKColl)
	public void LoadCollectionDirect(IDCollection coll, int level)
	{
		try
		{
			DOMDColl mdc = null;
			for (int i = 1; i <= GetMD().GetNumColl(); i++) if (GetCollByIndex(i) == coll) mdc = GetMD().GetColl(i);
			IDDocument child = CreateDocument(mdc.ChildrenName);
			IDVariant sql = new IDVariant("");
			LinkedList cols = new LinkedList();
			GetValueSource(sql, cols, coll, child);
			coll.Clear();
			if (sql.stringValue().length() > 0)
			{
				child.LoadCollectionRS(coll, GetDBObj(true).OpenRS(sql.stringValue()), cols);
				return;
			}
			String w = "";
			for (int k = 0; k < mdc.PKColl.size(); k++)
			{
				int fk = child.PropIndex((String) mdc.FKColl.get(k));
				w += (k > 0 ? " and " : "") + "A." + child.GetMD().GetProp(fk).DBCode + " = " + literal(PropIndex((String) mdc.PKColl.get(k)));
			}
			child.LoadCollectionBE(coll, false, level, w);
		}
		catch (Exception e)
		{
			report("LoadCollectionDirect", e);
		}
	}

	// The document that the property linked to the class refers to, read from the database; null when
	// there is no such property or row
	public IDDocument GetLinkedDocument(boolean cached, String className)
	{
		DOMDObj md = GetMD();
		for (int i = 1; i <= md.GetNumProp(); i++)
		{
			DOMDProp p = md.GetProp(i);
			if (p == null || p.LinkedDoc == null || !p.LinkedDoc.ClassName.equals(className)) continue;
			IDDocument d = CreateDocument(className);
			d.SetPropByIndex(p.LinkedDoc.LinkedProp, GetPropDirect(i));
			try
			{
				d.LoadFromDB();
				return d;
			}
			catch (RuntimeException e)
			{
				return null;
			}
		}
		return null;
	}

	// A copy of this document to be inserted: its property values (not its collections), then the copy's
	// OnDuplicate with this document as the source
	public IDDocument Duplicate(int level)
	{
		IDDocument d = CreateDocument(getClass().getSimpleName());
		for (int i = 0; i < aVars.length; i++) d.aVars[i] = new IDVariant(aVars[i]);
		d.inserted = d.modified = true;
		d.loaded = d.updated = d.deleted = false;
		d.newCollections();
		d.OnDuplicate(this);
		return d;
	}

	// The same, and the copy joins the collection when one is given (the flags, which the one caller
	// sets, change nothing here)
	public IDDocument Duplicate(int level, IDCollection coll, boolean b1, boolean b2)
	{
		IDDocument d = Duplicate(level);
		if (coll != null) coll.Add(d);
		return d;
	}

	// A new document has nothing in the database: its collections count as loaded
	void newCollections()
	{
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
			if (GetCollByIndex(i) != null) GetCollByIndex(i).loaded = true;
	}

	// ---- validation and saving ----
	// Runs the checks; true when the document may be written
	public boolean Validate()
	{
		docErrors.clear();
		propErrors.clear();
		IDVariant error = new IDVariant(0L);
		try
		{
			if (!deleted) InternalValidate(0, error);
			OnValidate(new IDVariant(0L), error, new IDVariant(0L));
			for (DOMDObj.Query q : GetMD().Queries)
			{
				boolean[] hasNull = new boolean[1];
				String sql = fill(q.SQL, hasNull);
				// a key check with no condition (a table without a key) has no duplicate to find
				boolean check = q.Kind == 1 ? inserted && !deleted && !q.SQL.trim().endsWith("where") : q.Kind == 3 ? !deleted && !hasNull[0] : q.Kind == 4 && deleted && !inserted && !ownCollectionTable(q.SQL);
				if (!check) continue;
				boolean found = !GetDBObj(true).OpenRS(sql).EOF();
				String[] msg = fill(q.Message, hasNull).split("§");
				String what = msg[msg.length - 1];
				if (q.Kind == 1 && found) AddDocError("A row with " + what + " already exists");
				if (q.Kind == 3 && !found) AddDocError(msg[0] + ": no row with " + what);
				if (q.Kind == 4 && found) AddDocError("Still used by " + msg[0] + " (" + what + ")");
			}
		}
		catch (Exception e)
		{
			report("Validate", e);
		}
		return docErrors.isEmpty() && propErrors.isEmpty() && !error.booleanValue();
	}

	// Whether the application has the document class a collection names
	boolean hasClass(String name)
	{
		try
		{
			Class.forName(getClass().getPackage().getName() + "." + name);
			return true;
		}
		catch (ClassNotFoundException e)
		{
			return false;
		}
	}

	// Whether a check's table is the one of a collection whose documents are deleted with this one
	boolean ownCollectionTable(String checkSql)
	{
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
		{
			DOMDColl c = GetMD().GetColl(i);
			IDDocument d = c == null || c.Transient || !hasClass(c.ChildrenName) ? null : CreateDocument(c.ChildrenName);
			if (d != null && checkSql.contains(" from " + d.GetMD().DBCode + " ")) return true;
		}
		return false;
	}

	public boolean SaveToDB()
	{
		return saveInTransaction(false);
	}

	public void SaveToDB(int level)
	{
		saveInTransaction(false);
	}

	// Saves, with or without the validation
	public void SaveToDB(int level, boolean validate)
	{
		saveInTransaction(!validate);
	}

	// The document and its collections are saved in one transaction, unless one is already open: a
	// refusal anywhere leaves the database as it was
	boolean saveInTransaction(boolean skipValidation)
	{
		java.sql.Connection c = null;
		try
		{
			if (GetDBObj(true) != null && GetDBObj(true).getConnection().getAutoCommit())
			{
				c = GetDBObj(true).getConnection();
				c.setAutoCommit(false);
			}
		}
		catch (Exception e)
		{
			report("SaveToDB", e);
			return false;
		}
		boolean ok = Save(skipValidation);
		if (c == null) return ok;
		try
		{
			if (ok) c.commit();
			else c.rollback();
			c.setAutoCommit(true);
		}
		catch (Exception e)
		{
			report("SaveToDB", e);
			return false;
		}
		return ok;
	}

	// A document without a table runs its validation and save events only. BeforeSave runs in phase 0
	// before the checks, when the document may still change itself and its collections, and in phase 1
	// just before its row is written. The collections are saved after the document's row, or before it
	// when the document is deleted, as their rows refer to it
	boolean Save(boolean skipValidation)
	{
		boolean table = GetMD().DBCode.length() > 0;
		if (inserted && deleted || !inserted && !updated && !deleted && !IsModified())
			return saveChildren();
		try
		{
			IDVariant skip = new IDVariant(0L), cancel = new IDVariant(0L);
			BeforeSave(skip, cancel, new IDVariant(0L));
			if (cancel.booleanValue()) return false;
			if (!skipValidation && !Validate()) return false;
			BeforeSave(skip, cancel, new IDVariant(1L));
			if (cancel.booleanValue()) return false;
			if (!skip.booleanValue() && table)
			{
				if (deleted && !deleteChildren()) return false;
				if (deleted) GetDBObj(true).Execute("delete from " + table() + whereOriginal());
				else if (inserted) insert();
				else if (updated) update();
			}
			if (!deleted && !saveChildren()) return false;
			AfterSave(cancel);
			if (cancel.booleanValue()) return false;
			boolean wasDeleted = deleted;
			setLoaded();
			if (wasDeleted) loaded = false;
			// a deleted document leaves its collection
			if (wasDeleted && parentColl != null) parentColl.docs.remove(this);
			return true;
		}
		catch (Exception e)
		{
			report("SaveToDB", e);
			return false;
		}
	}

	void insert() throws Exception
	{
		List<Integer> props = new ArrayList<>();
		for (int i : dbProps()) if (!GetMD().GetProp(i).Counter) props.add(i);
		StringBuilder c = new StringBuilder(), q = new StringBuilder();
		for (int k = 0; k < props.size(); k++)
		{
			c.append(k > 0 ? ", " : "").append(GetMD().GetProp(props.get(k)).DBCode);
			q.append(k > 0 ? ", ?" : "?");
		}
		String sql = "insert into " + table() + " (" + c + ") values (" + q + ")";
		try (PreparedStatement st = GetDBObj(true).getConnection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
		{
			for (int k = 0; k < props.size(); k++) st.setObject(k + 1, jdbcValue(props.get(k)));
			st.executeUpdate();
			try (ResultSet keys = st.getGeneratedKeys())
			{
				for (int i : dbProps())
					if (GetMD().GetProp(i).Counter && keys.next()) aVars[i - 1] = IDVariant.of(keys.getObject(1));
			}
		}
	}

	void update() throws Exception
	{
		List<Integer> props = new ArrayList<>();
		for (int i : dbProps()) if (!GetMD().GetProp(i).PK && !GetMD().GetProp(i).Counter) props.add(i);
		StringBuilder s = new StringBuilder();
		for (int k = 0; k < props.size(); k++) s.append(k > 0 ? ", " : "").append(GetMD().GetProp(props.get(k)).DBCode).append(" = ?");
		try (PreparedStatement st = GetDBObj(true).getConnection().prepareStatement("update " + table() + " set " + s + whereOriginal()))
		{
			for (int k = 0; k < props.size(); k++) st.setObject(k + 1, jdbcValue(props.get(k)));
			st.executeUpdate();
		}
	}

	// The row as it was loaded, even when its key (without a key, any column) has been changed since
	String whereOriginal()
	{
		if (original == null) return where();
		IDVariant[] now = aVars.clone();
		for (int i : rowProps()) aVars[i - 1] = original[i - 1];
		String w = where();
		System.arraycopy(now, 0, aVars, 0, now.length);
		return w;
	}

	// A deleted document takes the documents of its collections kept in the database with it
	// (those of a loaded document are read first when not in memory)
	boolean deleteChildren()
	{
		for (int i = 1; i <= GetMD().GetNumColl(); i++)
		{
			IDCollection c = GetCollByIndex(i);
			if (GetMD().GetColl(i) == null || GetMD().GetColl(i).Transient || c == null) continue;
			if (!c.Loaded() && loaded && hasClass(GetMD().GetColl(i).ChildrenName)) LoadCollectionDirect(c);
			for (IDDocument d : c.docs) d.deleted = true;
		}
		return saveChildren();
	}

	// Saves the documents of the collections that are kept in the database
	boolean saveChildren()
	{
		DOMDObj md = GetMD();
		boolean ok = true;
		for (int i = 1; i <= md.GetNumColl(); i++)
		{
			IDCollection c = GetCollByIndex(i);
			if (md.GetColl(i) == null || md.GetColl(i).Transient || c == null) continue;
			for (IDDocument d : new ArrayList<>(c.docs))
			{
				for (int k = 0; k < md.GetColl(i).PKColl.size(); k++)
					d.ChangePropDirect(d.PropIndex((String) md.GetColl(i).FKColl.get(k)), GetPropDirect(PropIndex((String) md.GetColl(i).PKColl.get(k))), false);
				ok = d.Save(false) && ok;
			}
		}
		return ok;
	}
}

// Stand-in for the Instant Developer runtime's metadata initialiser: the framework part of a
// document's Init and of its validation.
package com.progamma.doc;

import com.progamma.IDVariant;

public class MDOInit
{
	private static long lastDocID;

	// A new document: counts as inserted, with its collections loaded, then its OnInit runs
	public static void Init(IDDocument doc)
	{
		doc.inserted = true;
		doc.loaded = doc.updated = doc.deleted = false;
		doc.newCollections();
		doc.OnInit();
	}

	// The framework checks: a value for every column that is not nullable
	public static void InternalValidate(IDDocument doc, int reason, IDVariant bError)
	{
		DOMDObj md = doc.GetMD();
		for (int i : doc.dbProps())
		{
			DOMDProp p = md.GetProp(i);
			if (!p.Nullable && !p.Counter && doc.GetPropDirect(i).isNull()) doc.SetPropError(i, "value required");
		}
	}

	public static synchronized IDVariant GetNewDocID()
	{
		return new IDVariant(++lastDocID);
	}
}

/*
 * Tests reference types, which link ticked source employee types to ticked destination event
 * classes and carry custom data definitions, and snapshots that store the values of a reference's
 * custom data. Each test starts from the database seeded in setUp and builds its objects through
 * small helpers, with savedType as the shared fixture for the fuller cases. Saves are checked both
 * through the result of SaveToDB and by counting rows with App.count, so a test sees what was
 * written and not just what the object holds. Failed saves are checked by looking for a word in
 * the error text.
 */
package ValleRio;

import static org.junit.Assert.*;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.Before;
import org.junit.Test;

// Reference types between modules and snapshots of a reference's custom data
public class ReferenceTypesTest
{
	MyWebEntryPoint app;

	@Before
	public void setUp() throws Exception
	{
		// The two sequence rows fix the next keys: a new reference type takes 10 + 1 = 11 and a
		// new snapshot takes 40 + 1 = 41, which is why later asserts use those ids.
		App.reset("insert into PER_TIPI_ANAGR (ID_TIPO_ANAGR, DESCR_TIPO_ANAGR) values (1, 'Dipendenti')",
			"insert into PER_TIPI_ANAGR (ID_TIPO_ANAGR, DESCR_TIPO_ANAGR) values (2, 'Collaboratori')",
			"insert into PER_TIPI_ANAGR (ID_TIPO_ANAGR, DESCR_TIPO_ANAGR) values (3, 'Consulenti')",
			"insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'Non conformità')",
			"insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (2, 'Reclami')",
			"insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('EVAN_ID_REF_TYP', 10)",
			"insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('TABN_ID_REF_CD_HIST_LIST', 40)");
		app = App.start("admin");
	}

	// Ticks or unticks a module type in a check-list of the reference type
	void select(IDCollection types, long idType, long selected)
	{
		// Matches entries by type id and changes nothing when no entry matches; the tests pass -1
		// to tick and 0 to untick.
		for (Object o : types.GetLoopCollection())
			if (((ReferenceModuleType) o).getIDTYPE().intValue() == idType) ((ReferenceModuleType) o).setSELECTED(new IDVariant(selected));
	}

	RefdataInfo datum(long cdataType, String mandatory) throws Exception
	{
		// Returns an unsaved definition; it is written only when the owning reference type is
		// saved, as the EVA_REFERENCE_CDATA counts show.
		RefdataInfo d = new RefdataInfo(app, app.IMDB);
		d.Init();
		d.setCDATATYPE(new IDVariant(cdataType));
		d.setOBBLIGATORIO(new IDVariant(mandatory));
		return d;
	}

	// "Fornitore di": from employee types (7) to event classes (14), with a mandatory text and an integer datum
	ReferenceType savedType() throws Exception
	{
		// The first id (14) is the one getReferenceTypes later finds it by. One mandatory ("Y")
		// and one optional datum are added, source types 1 and 2 and destination class 2 are
		// ticked, and the saved type gets id 11 from the seeded sequence.
		ReferenceType rt = ReferenceType.create(new IDVariant(14L), new IDVariant(7L), new IDVariant("Fornitore di"), app, app.IMDB);
		rt.DATIPERIFERI.Add(datum(5, "Y"));
		rt.DATIPERIFERI.Add(datum(1, "N"));
		select(rt.SOURMODUTYPE, 1, -1);
		select(rt.SOURMODUTYPE, 2, -1);
		select(rt.DESTMODUTYPE, 2, -1);
		// Passing the error list as the message shows why a save failed.
		assertTrue(rt.GetErrors().toString(), rt.SaveToDB());
		return rt;
	}

	@Test
	public void referenceTypeLinksSourceTypesToDestinationClasses() throws Exception
	{
		ReferenceType rt = savedType();
		assertEquals(11, rt.getIDTIPORIFERI().intValue());
		assertEquals("Collaboratori", ((ReferenceModuleType) rt.SOURMODUTYPE.Get(1)).getDESCRIPTION().stringValue());
		// The lists hold one entry per seeded row, ticked or not: three employee types and two
		// event classes. Only the ticked entries become the link rows counted below.
		assertEquals(3, rt.SOURMODUTYPE.Count());
		assertEquals(2, rt.DESTMODUTYPE.Count());
		assertEquals(2, App.count(app, "select 1 from EVA_REF_MODULE_TYPE where ID_EVA_REFERENCE_TYPES = 11"));
		assertEquals(1, App.count(app, "select 1 from EVA_REF_CLASS_TYPE where ID_EVA_REFERENCE_TYPES = 11 and ID_CLASSE = 2"));
		assertEquals(2, App.count(app, "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REFERENCE_TYPES = 11"));

		// Unticking type 1 and saving again deletes its link row and keeps the row for type 2.
		select(rt.SOURMODUTYPE, 1, 0);
		assertTrue(rt.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from EVA_REF_MODULE_TYPE where ID_TIPO = 1"));
		assertEquals(1, App.count(app, "select 1 from EVA_REF_MODULE_TYPE where ID_TIPO = 2"));

		// With the common flag set and EndTransaction run, the save links all three source types,
		// even the one unticked above.
		rt.setISCOMMON(new IDVariant("Y"));
		rt.EndTransaction();
		assertTrue(rt.SaveToDB());
		assertEquals(3, App.count(app, "select 1 from EVA_REF_MODULE_TYPE where ID_EVA_REFERENCE_TYPES = 11"));

		// The lookup goes by the first id given to create: 14 finds the type and 7 finds none.
		IDCollection found = ReferenceType.getReferenceTypes(new IDVariant(14L), app, app.IMDB);
		assertEquals(1, found.Count());
		assertEquals("Fornitore di", ((ReferenceType) found.Get(1)).getNAME().stringValue());
		assertEquals(0, ReferenceType.getReferenceTypes(new IDVariant(7L), app, app.IMDB).Count());

		// The copy is a new type (id 12) with the same module links, class link and data rows, and
		// saving it leaves the original's three module links in place.
		ReferenceType copy = rt.duplicateRefType();
		assertTrue(copy.GetErrors().toString(), copy.SaveToDB());
		assertEquals(12, copy.getIDTIPORIFERI().intValue());
		assertEquals(3, App.count(app, "select 1 from EVA_REF_MODULE_TYPE where ID_EVA_REFERENCE_TYPES = 12"));
		assertEquals(1, App.count(app, "select 1 from EVA_REF_CLASS_TYPE where ID_EVA_REFERENCE_TYPES = 12 and ID_CLASSE = 2"));
		assertEquals(2, App.count(app, "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REFERENCE_TYPES = 12"));
		// Only the datum created with "Y" counts as mandatory.
		assertEquals(1, copy.getMandatoryCdataInfo().Count());
		assertEquals(3, App.count(app, "select 1 from EVA_REF_MODULE_TYPE where ID_EVA_REFERENCE_TYPES = 11"));
	}

	@Test
	public void referenceTypeNeedsNameAndSourceModule() throws Exception
	{
		// A null name makes the save fail with an error that mentions Name.
		ReferenceType noName = ReferenceType.create(new IDVariant(14L), new IDVariant(7L), new IDVariant(), app, app.IMDB);
		assertFalse(noName.SaveToDB());
		assertTrue(noName.GetErrors().toString(), noName.GetErrors().toString().contains("Name"));
		// With no source module the source list stays empty and the save fails; neither attempt
		// writes a type row.
		ReferenceType noSource = ReferenceType.create(new IDVariant(14L), new IDVariant(), new IDVariant("Cliente di"), app, app.IMDB);
		assertEquals(0, noSource.SOURMODUTYPE.Count());
		assertFalse(noSource.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from EVA_REFERENCE_TYPES"));
		// get returns null for an id with no row.
		assertNull(ReferenceType.get(new IDVariant(99L), app, app.IMDB));
	}

	@Test
	public void deletingReferenceTypeTakesItsLinksAndDataUnlessReferencesUseIt() throws Exception
	{
		ReferenceType rt = savedType();
		// A reference row that uses type 11 makes the delete fail with an error naming
		// Riferimento, and the link rows stay.
		App.sql(app, "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES) values (7, 11)");
		ReferenceType used = ReferenceType.get(new IDVariant(11L), app, app.IMDB);
		used.set_Deleted(true);
		assertFalse(used.SaveToDB());
		assertTrue(used.GetErrors().toString(), used.GetErrors().toString().contains("Riferimento"));
		assertEquals(2, App.count(app, "select 1 from EVA_REF_MODULE_TYPE"));

		// Once no reference uses it, deleting the type also removes its module links, class links
		// and custom data definitions.
		App.sql(app, "delete from EVA_REFERENCES");
		ReferenceType unused = ReferenceType.get(new IDVariant(11L), app, app.IMDB);
		unused.set_Deleted(true);
		assertTrue(unused.GetErrors().toString(), unused.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from EVA_REFERENCE_TYPES"));
		assertEquals(0, App.count(app, "select 1 from EVA_REF_MODULE_TYPE"));
		assertEquals(0, App.count(app, "select 1 from EVA_REF_CLASS_TYPE"));
		assertEquals(0, App.count(app, "select 1 from EVA_REFERENCE_CDATA"));
	}

	RefCDSnapshot snapshot(long idReference, IDVariant date, long idUser) throws Exception
	{
		// Builds an unsaved snapshot of a reference's custom data at a given date by a given user.
		RefCDSnapshot s = new RefCDSnapshot(app, app.IMDB);
		s.Init();
		s.setIDEVAREFEREN(new IDVariant(idReference));
		s.setDATAREVISION(date);
		s.setIDUTENTE(new IDVariant(idUser));
		return s;
	}

	@Test
	public void snapshotKeepsTheValuesOfTheReferenceCustomData() throws Exception
	{
		ReferenceType rt = savedType();
		App.sql(app, "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES) values (7, 11)");
		RefCDSnapshot s = snapshot(7, IDL.Now(), 1);
		// The key is already drawn from the sequence (40 + 1) before the snapshot is saved.
		assertEquals(41, s.getIDREFCHISLIS().intValue());
		assertTrue(s.GetErrors().toString(), s.SaveToDB());
		// values[i - 1] pairs each datum of the type, taken with the same index i, with its value;
		// setValue returns 0 for each.
		String[] values = { "ACME", "42" };
		for (int i = 1; i <= 2; i++)
		{
			RdatoPersonalizzato d = new RdatoPersonalizzato(app, app.IMDB);
			d.REFDATAINFO = (RefdataInfo) rt.DATIPERIFERI.Get(i);
			d.setVALUE(new IDVariant(values[i - 1]));
			assertEquals(0, s.setValue(d));
		}
		// The values are saved one by one. Each one lands in the table for its datum's type, text
		// or integer, keyed by snapshot 41.
		for (Object v : s.REFCDHISTVAL.GetLoopCollection()) assertTrue(((RefCDHistoryValue) v).SaveToDB());
		assertEquals(1, App.count(app, "select 1 from REFCDATA_HIST_TEXT_VALUES where ID_REFCDATA_HIST_LIST = 41 and VALUE = 'ACME'"));
		assertEquals(1, App.count(app, "select 1 from REFCDATA_HIST_INTEGER_VALUES where ID_REFCDATA_HIST_LIST = 41 and VALUE = 42"));

		// Loading by key 41 alone brings back both values. Their order is not checked, so the test
		// joins them and looks for each one.
		RefCDSnapshot loaded = new RefCDSnapshot(app, app.IMDB);
		loaded.setIDREFCHISLIS(new IDVariant(41L));
		loaded.LoadFromDB();
		assertEquals(2, loaded.REFCDHISTVAL.Count());
		String got = "";
		for (Object v : loaded.REFCDHISTVAL.GetLoopCollection()) got += ((RefCDHistoryValue) v).getVALUE().stringValue() + ";";
		assertTrue(got, got.contains("ACME;") && got.contains("42;"));

		// Deleting the snapshot also removes its values from both value tables.
		loaded.set_Deleted(true);
		assertTrue(loaded.GetErrors().toString(), loaded.SaveToDB());
		assertEquals(0, App.count(app, "select 1 from dbo.REFCDATA_HIST_LIST"));
		assertEquals(0, App.count(app, "select 1 from REFCDATA_HIST_TEXT_VALUES"));
		assertEquals(0, App.count(app, "select 1 from REFCDATA_HIST_INTEGER_VALUES"));
	}

	@Test
	public void snapshotNeedsDateAndKnownReferenceAndUser() throws Exception
	{
		// Reference 7 exists without a type, which is enough for these checks.
		App.sql(app, "insert into EVA_REFERENCES (ID_EVA_REFERENCES) values (7)");
		// A null revision date makes the save fail.
		assertFalse(snapshot(7, new IDVariant(), 1).SaveToDB());
		// Reference 8 has no row, so the error names Riferimento; below, user 5 has no row, so the
		// error names Utente.
		RefCDSnapshot unknownReference = snapshot(8, IDL.Now(), 1);
		assertFalse(unknownReference.SaveToDB());
		assertTrue(unknownReference.GetErrors().toString(), unknownReference.GetErrors().toString().contains("Riferimento"));
		RefCDSnapshot unknownUser = snapshot(7, IDL.Now(), 5);
		assertFalse(unknownUser.SaveToDB());
		assertTrue(unknownUser.GetErrors().toString(), unknownUser.GetErrors().toString().contains("Utente"));
		// None of the three failed saves wrote a snapshot row.
		assertEquals(0, App.count(app, "select 1 from dbo.REFCDATA_HIST_LIST"));
	}
}

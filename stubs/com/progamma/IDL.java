// Stand-in for the Instant Developer runtime's IDL: the string, number, date and SQL-literal
// functions the ValleRio documents call. Positions are 1-based; Find gives 0 when absent.
package com.progamma;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Date;

public class IDL
{
	// ---- numbers and concatenation ----
	public static IDVariant Add(IDVariant a, IDVariant b)
	{
		if (a.v instanceof String || b.v instanceof String) return new IDVariant(a.stringValue() + b.stringValue());
		if (a.v == null && b.v == null) return new IDVariant();
		if (a.v instanceof Date && !(b.v instanceof Date)) return new IDVariant(IDVariant.fromDays(a.doubleValue() + b.doubleValue()));
		if (a.v instanceof Double || b.v instanceof Double || b.v instanceof Date) return new IDVariant(a.doubleValue() + b.doubleValue());
		return new IDVariant(a.longValue() + b.longValue());
	}

	public static IDVariant Sub(IDVariant a, IDVariant b)
	{
		if (a.v == null && b.v == null) return new IDVariant();
		if (a.v instanceof Date && !(b.v instanceof Date)) return new IDVariant(IDVariant.fromDays(a.doubleValue() - b.doubleValue()));
		if (a.v instanceof Long && b.v instanceof Long || (a.v == null || a.v instanceof Long) && (b.v == null || b.v instanceof Long))
			return new IDVariant(a.longValue() - b.longValue());
		return new IDVariant(a.doubleValue() - b.doubleValue());
	}

	public static IDVariant Mul(IDVariant a, IDVariant b)
	{
		if (a.v == null || b.v == null) return new IDVariant();
		if (a.v instanceof Long && b.v instanceof Long) return new IDVariant(a.longValue() * b.longValue());
		return new IDVariant(a.doubleValue() * b.doubleValue());
	}

	public static boolean IsNull(IDVariant a) { return a == null || a.v == null; }

	public static boolean IsNumber(IDVariant a) { return a != null && (a.isNumber() || (a.v instanceof String && IDVariant.isNumeric((String) a.v))); }

	public static IDVariant NullValue(IDVariant a, IDVariant b) { return IsNull(a) ? new IDVariant(b) : new IDVariant(a); }

	public static IDVariant ToInteger(IDVariant a) { return a.v == null ? new IDVariant() : new IDVariant(a.longValue()); }

	public static IDVariant ToString(IDVariant a) { return new IDVariant(a.stringValue()); }

	// ---- strings ----
	public static IDVariant Find(IDVariant s, IDVariant what) { return new IDVariant(s.stringValue().indexOf(what.stringValue()) + 1); }

	public static IDVariant Left(IDVariant s, IDVariant n)
	{
		String t = s.stringValue();
		return new IDVariant(t.substring(0, Math.max(0, Math.min(n.intValue(), t.length()))));
	}

	public static IDVariant Right(IDVariant s, IDVariant n)
	{
		String t = s.stringValue();
		return new IDVariant(t.substring(t.length() - Math.max(0, Math.min(n.intValue(), t.length()))));
	}

	public static IDVariant SubStr(IDVariant s, IDVariant start, IDVariant len)
	{
		String t = s.stringValue();
		int b = Math.max(0, Math.min(start.intValue() - 1, t.length()));
		return new IDVariant(t.substring(b, Math.max(b, Math.min(t.length(), b + len.intValue()))));
	}

	public static IDVariant Length(IDVariant s) { return new IDVariant(s.stringValue().length()); }
	public static IDVariant Lower(IDVariant s) { return s.v == null ? new IDVariant() : new IDVariant(s.stringValue().toLowerCase()); }
	public static IDVariant Upper(IDVariant s) { return s.v == null ? new IDVariant() : new IDVariant(s.stringValue().toUpperCase()); }

	public static IDVariant Trim(IDVariant s, boolean left, boolean right)
	{
		String t = s.stringValue();
		if (left) t = t.replaceAll("^\\s+", "");
		if (right) t = t.replaceAll("\\s+$", "");
		return new IDVariant(t);
	}

	public static IDVariant Replace(IDVariant s, IDVariant what, IDVariant with)
	{
		if (what.stringValue().isEmpty()) return new IDVariant(s.stringValue());
		return new IDVariant(s.stringValue().replace(what.stringValue(), with.stringValue()));
	}

	public static IDVariant FormatMessage(IDVariant msg, IDVariant... p)
	{
		String t = msg.stringValue();
		for (int i = p.length; i >= 1; i--) t = t.replace("|" + i, p[i - 1].stringValue());
		return new IDVariant(t);
	}

	public static String Base64Encode(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }

	public static String Base64Decode(String s) { return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8); }

	// ---- SQL literals: kind 0 string, 1 number, 3 date-time (a timestamp literal, which the database
	// compares with date and date-time columns alike), 5 boolean expression ----
	public static String CSql(IDVariant a, int kind, IDConnection db)
	{
		if (kind == 5) return a.booleanValue() ? "1=1" : "1=0";
		if (a == null || a.v == null) return "null";
		switch (kind)
		{
			case 1: return a.isNumber() ? a.stringValue() : Double.toString(a.doubleValue()).replaceAll("\\.0$", "");
			case 3:
				Date d = a.dateValue();
				return d == null ? "null" : "TIMESTAMP '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d) + "'";
			default: return "'" + a.stringValue().replace("'", "''") + "'";
		}
	}

	// ---- dates ----
	static LocalDateTime ldt(IDVariant a)
	{
		Date d = a.dateValue();
		return d == null ? null : LocalDateTime.ofInstant(d.toInstant(), ZoneId.systemDefault());
	}

	static IDVariant of(LocalDateTime l) { return new IDVariant(java.sql.Timestamp.valueOf(l)); }

	public static IDVariant Now() { return of(LocalDateTime.now().withNano(0)); }
	public static IDVariant Today() { return of(LocalDateTime.now().toLocalDate().atStartOfDay()); }

	public static IDVariant Year(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : new IDVariant(l.getYear()); }
	public static IDVariant Month(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : new IDVariant(l.getMonthValue()); }
	public static IDVariant Day(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : new IDVariant(l.getDayOfMonth()); }
	public static IDVariant Hour(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : new IDVariant(l.getHour()); }
	public static IDVariant Minute(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : new IDVariant(l.getMinute()); }
	public static IDVariant Second(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : new IDVariant(l.getSecond()); }

	public static IDVariant GetDate(IDVariant a) { LocalDateTime l = ldt(a); return l == null ? new IDVariant() : of(l.toLocalDate().atStartOfDay()); }

	// The time of day, on the runtime's day zero
	public static IDVariant GetTime(IDVariant a)
	{
		LocalDateTime l = ldt(a);
		return l == null ? new IDVariant() : of(java.time.LocalDate.of(1899, 12, 30).atTime(l.toLocalTime()));
	}

	// The date of year, month and day; a month or day past its end carries over into the next ones
	// (month 13 is January of the next year), as the runtime's date functions do
	public static IDVariant ToDate(IDVariant y, IDVariant m, IDVariant d)
	{
		return of(java.time.LocalDate.of(y.intValue(), 1, 1).plusMonths(m.longValue() - 1).plusDays(d.longValue() - 1).atStartOfDay());
	}

	public static IDVariant ToTime(IDVariant h, IDVariant n, IDVariant s)
	{
		return of(java.time.LocalDate.of(1899, 12, 30).atStartOfDay().plusHours(h.longValue()).plusMinutes(n.longValue()).plusSeconds(s.longValue()));
	}

	public static IDVariant DateTimeEx(IDVariant y, IDVariant m, IDVariant d, IDVariant h, IDVariant n, IDVariant s)
	{
		return of(java.time.LocalDate.of(y.intValue(), m.intValue(), d.intValue()).atStartOfDay()
			.plusHours(h.longValue()).plusMinutes(n.longValue()).plusSeconds(s.longValue()));
	}

	// Adds a number of intervals ("yyyy", "q", "m", "ww", "d", "h", "n", "s") to a date
	public static IDVariant DateAdd(IDVariant interval, IDVariant number, IDVariant date)
	{
		LocalDateTime l = ldt(date);
		if (l == null) return new IDVariant();
		long n = number.longValue();
		switch (interval.stringValue().toLowerCase())
		{
			case "yyyy": l = l.plusYears(n); break;
			case "q": l = l.plusMonths(3 * n); break;
			case "m": l = l.plusMonths(n); break;
			case "ww": l = l.plusWeeks(n); break;
			case "h": l = l.plusHours(n); break;
			case "n": l = l.plusMinutes(n); break;
			case "s": l = l.plusSeconds(n); break;
			default: l = l.plusDays(n);
		}
		return of(l);
	}

	// ---- data types: the documents' (1 integer, 2 float, 3 currency, 4 decimal, 5 string, 6 date,
	// 7 time, 8 date-time, 9 text, 10 binary, 12 flag) and java.sql.Types ----
	public static int DT2Type(int dt)
	{
		switch (dt)
		{
			case 1: return java.sql.Types.INTEGER;
			case 2: return java.sql.Types.DOUBLE;
			case 3: case 4: return java.sql.Types.DECIMAL;
			case 6: return java.sql.Types.DATE;
			case 7: return java.sql.Types.TIME;
			case 8: return java.sql.Types.TIMESTAMP;
			case 9: return java.sql.Types.CLOB;
			case 10: return java.sql.Types.VARBINARY;
			case 12: return java.sql.Types.CHAR;
			default: return java.sql.Types.VARCHAR;
		}
	}

	public static int Type2DT(int type)
	{
		switch (type)
		{
			case java.sql.Types.INTEGER: case java.sql.Types.SMALLINT: case java.sql.Types.TINYINT: case java.sql.Types.BIGINT: return 1;
			case java.sql.Types.DOUBLE: case java.sql.Types.FLOAT: case java.sql.Types.REAL: return 2;
			case java.sql.Types.DECIMAL: case java.sql.Types.NUMERIC: return 4;
			case java.sql.Types.DATE: return 6;
			case java.sql.Types.TIME: return 7;
			case java.sql.Types.TIMESTAMP: return 8;
			case java.sql.Types.CLOB: case java.sql.Types.LONGVARCHAR: return 9;
			case java.sql.Types.BLOB: case java.sql.Types.VARBINARY: case java.sql.Types.BINARY: return 10;
			default: return 5;
		}
	}
}

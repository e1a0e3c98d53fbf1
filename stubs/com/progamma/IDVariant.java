// Stand-in for the Instant Developer runtime's IDVariant: a value that is null, a string, an integer,
// a decimal or a date-time, with the conversions and comparisons the ValleRio documents call.
// Booleans are integers: true is -1, false is 0.
package com.progamma;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IDVariant implements Comparable<IDVariant>
{
	public static final int INTEGER = 1;
	public static final int FLOAT = 2;
	public static final int CURRENCY = 3;
	public static final int DECIMAL = 4;
	public static final int STRING = 5;
	public static final int DATE = 6;
	public static final int DATETIME = 8;

	public static IDVariant TRUE = new IDVariant(-1L);

	Object v; // null, String, Long, Double, Date

	public IDVariant() { }
	public IDVariant(long l) { v = l; }
	public IDVariant(int i) { v = (long) i; }
	public IDVariant(double d) { v = d; }
	public IDVariant(boolean b) { v = b ? -1L : 0L; }
	public IDVariant(String s) { v = s; }
	public IDVariant(Date d) { v = d == null ? null : new Date(d.getTime()); }
	public IDVariant(IDVariant o) { if (o != null) v = o.v; }

	// A value of the given type: numbers keep their value, a string declaration starts null
	public IDVariant(int i, int type) { this((double) i, type); }
	public IDVariant(double d, int type)
	{
		if (type == INTEGER) v = (long) d;
		else if (type != STRING) v = d;
	}

	// The value converted to the given type
	public IDVariant(IDVariant o, int type)
	{
		if (o == null || o.v == null) return;
		if (type == INTEGER) v = o.longValue();
		else if (type == STRING) v = o.stringValue();
		else if (type == DATE || type == DATETIME) v = o.dateValue();
		else v = o.doubleValue();
	}

	public static IDVariant of(Object o)
	{
		IDVariant r = new IDVariant();
		if (o instanceof IDVariant) r.v = ((IDVariant) o).v;
		else if (o instanceof Boolean) r.v = ((Boolean) o) ? -1L : 0L;
		else if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) r.v = ((Number) o).longValue();
		else if (o instanceof BigDecimal) { BigDecimal b = (BigDecimal) o; r.v = b.scale() <= 0 && b.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0 ? (Object) b.longValue() : (Object) b.doubleValue(); }
		else if (o instanceof Number) r.v = ((Number) o).doubleValue();
		else if (o instanceof Date) r.v = new Date(((Date) o).getTime());
		else if (o instanceof java.time.LocalDate) r.v = java.sql.Date.valueOf((java.time.LocalDate) o);
		else if (o instanceof java.time.LocalDateTime) r.v = java.sql.Timestamp.valueOf((java.time.LocalDateTime) o);
		else if (o instanceof java.sql.Clob) { try { java.sql.Clob c = (java.sql.Clob) o; r.v = c.getSubString(1, (int) c.length()); } catch (Exception e) { throw new RuntimeException(e); } }
		else if (o != null) r.v = o.toString();
		return r;
	}

	public Object getObject() { return v; }
	public boolean isNull() { return v == null; }
	public boolean isNumber() { return v instanceof Long || v instanceof Double; }
	public boolean isDate() { return v instanceof Date; }

	public void set(IDVariant o) { v = o == null ? null : o.v; }

	public long longValue()
	{
		if (v instanceof Long) return (Long) v;
		if (v instanceof Double) return (long) (double) (Double) v;
		if (v instanceof String)
		{
			String s = ((String) v).trim();
			try { return Long.parseLong(s); } catch (NumberFormatException e) { }
			try { return (long) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
		}
		if (v instanceof Date) return ((Date) v).getTime();
		return 0;
	}

	public int intValue() { return (int) longValue(); }

	public double doubleValue()
	{
		if (v instanceof Long) return (Long) v;
		if (v instanceof Double) return (Double) v;
		if (v instanceof String)
		{
			try { return Double.parseDouble(((String) v).trim().replace(',', '.')); } catch (NumberFormatException e) { return 0; }
		}
		if (v instanceof Date) return toDays((Date) v);
		return 0;
	}

	public boolean booleanValue()
	{
		if (v instanceof String)
		{
			String s = ((String) v).trim();
			return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("Y") || (isNumeric(s) && Double.parseDouble(s) != 0);
		}
		return v != null && doubleValue() != 0;
	}

	public Date dateValue()
	{
		if (v instanceof Date) return (Date) v;
		if (v instanceof String) return parseDate((String) v);
		if (v instanceof Long || v instanceof Double) return fromDays(doubleValue());
		return null;
	}

	public String stringValue()
	{
		if (v == null) return "";
		if (v instanceof String) return (String) v;
		if (v instanceof Long) return v.toString();
		if (v instanceof Double)
		{
			double d = (Double) v;
			if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
			return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		}
		Date d = (Date) v;
		String time = new SimpleDateFormat("HH:mm:ss").format(d);
		return new SimpleDateFormat("yyyy-MM-dd").format(d) + (time.equals("00:00:00") ? "" : " " + time);
	}

	public String toString() { return stringValue(); }

	// Compares with another value; numbers as numbers, dates as dates, strings with or without case;
	// null first, but equal to the empty string
	public int compareTo(IDVariant o, boolean caseSensitive)
	{
		Object a = "".equals(v) ? null : v, b = o == null || "".equals(o.v) ? null : o.v;
		if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
		if (a instanceof Date || b instanceof Date)
		{
			Date da = dateValue(), db = o.dateValue();
			if (da != null && db != null) return da.compareTo(db);
		}
		boolean na = isNumber() || (a instanceof String && isNumeric((String) a));
		boolean nb = o.isNumber() || (b instanceof String && isNumeric((String) b));
		if (na && nb && (isNumber() || o.isNumber())) return Double.compare(doubleValue(), o.doubleValue());
		String sa = stringValue(), sb = o.stringValue();
		return caseSensitive ? sa.compareTo(sb) : sa.compareToIgnoreCase(sb);
	}

	public int compareTo(IDVariant o) { return compareTo(o, true); }

	public boolean equals(IDVariant o, boolean caseSensitive) { return compareTo(o, caseSensitive) == 0; }

	public boolean equals(Object o, boolean caseSensitive)
	{
		return o instanceof IDVariant ? equals((IDVariant) o, caseSensitive) : equals(of(o), caseSensitive);
	}

	// Whether the other value differs from this one, a null and an empty string told apart
	public boolean differs(IDVariant o) { return !equals(o, true) || isNull() != o.isNull(); }

	public boolean equals(Object o) { return o instanceof IDVariant && equals((IDVariant) o, true); }

	public int hashCode() { return stringValue().hashCode(); }

	static boolean isNumeric(String s)
	{
		s = s.trim();
		if (s.isEmpty()) return false;
		try { Double.parseDouble(s); return true; } catch (NumberFormatException e) { return false; }
	}

	// Dates as numbers count days (with the fraction of the day) from 1899-12-30, as the runtime does
	static double toDays(Date d)
	{
		java.time.LocalDateTime l = java.time.LocalDateTime.ofInstant(d.toInstant(), java.time.ZoneId.systemDefault());
		long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(1899, 12, 30), l.toLocalDate());
		return days + l.toLocalTime().toSecondOfDay() / 86400.0;
	}

	static Date fromDays(double d)
	{
		long days = (long) Math.floor(d);
		long secs = Math.round((d - days) * 86400.0);
		java.time.LocalDateTime l = java.time.LocalDate.of(1899, 12, 30).plusDays(days).atStartOfDay().plusSeconds(secs);
		return java.sql.Timestamp.valueOf(l);
	}

	static Date parseDate(String s)
	{
		s = s.trim();
		String[] fmts = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "yyyyMMddHHmmss" };
		for (String f : fmts)
		{
			SimpleDateFormat sdf = new SimpleDateFormat(f);
			sdf.setLenient(false);
			java.text.ParsePosition p = new java.text.ParsePosition(0);
			Date d = sdf.parse(s, p);
			if (d != null && p.getIndex() == s.length()) return d;
		}
		return null;
	}
}

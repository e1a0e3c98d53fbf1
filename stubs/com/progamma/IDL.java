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

	// ---- SQL literals: kind 0 string, 1 number, 3 date-time, 5 boolean expression ----
	public static String CSql(IDVariant a, int kind, IDConnection db)
	{
		if (kind == 5) return a.booleanValue() ? "1=1" : "1=0";
		if (a == null || a.v == null) return "null";
		switch (kind)
		{
			case 1: return a.isNumber() ? a.stringValue() : Double.toString(a.doubleValue()).replaceAll("\\.0$", "");
			case 3:
				Date d = a.dateValue();
				return d == null ? "null" : "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d) + "'";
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

	public static IDVariant ToDate(IDVariant y, IDVariant m, IDVariant d)
	{
		return of(java.time.LocalDate.of(y.intValue(), m.intValue(), d.intValue()).atStartOfDay());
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

	// The date as the mask says: yyyy/yy year, mmmm/mmm/mm month (name, short name, number), dd day,
	// hh hour, nn minutes, ss seconds; other characters as they are. Names in the application's Italian
	public static IDVariant Format(IDVariant date, IDVariant mask, Object app)
	{
		LocalDateTime l = ldt(date);
		if (l == null) return new IDVariant("");
		String m = mask.stringValue();
		StringBuilder p = new StringBuilder();
		for (int i = 0; i < m.length(); )
		{
			String t = null, f = null;
			for (String[] k : new String[][] { { "yyyy", "yyyy" }, { "yy", "yy" }, { "mmmm", "MMMM" }, { "mmm", "MMM" }, { "mm", "MM" },
				{ "dd", "dd" }, { "hh", "HH" }, { "nn", "mm" }, { "ss", "ss" } })
				if (m.startsWith(k[0], i)) { t = k[0]; f = k[1]; break; }
			if (t == null) { p.append(m.charAt(i) == '\'' ? "''" : "'" + m.charAt(i) + "'"); i++; }
			else { p.append(f); i += t.length(); }
		}
		return new IDVariant(l.format(java.time.format.DateTimeFormatter.ofPattern(p.toString(), java.util.Locale.ITALIAN)));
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
}

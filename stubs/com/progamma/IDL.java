// Stand-in for the Instant Developer runtime's IDL: the string, number, date and SQL-literal
// functions the ValleRio documents call. Positions are 1-based; Find gives 0 when absent.
package com.progamma;

import com.progamma.is.WebEntryPoint;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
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

	// ---- HTTP and JSON ----

	// Sends a POST to the URL and returns the response body. The content map's "ID_HEADERS" holds the
	// request headers, one "Name: value" a line; its other entries are sent as form fields
	public static IDVariant HttpRequest(WebEntryPoint app, IDVariant url, IDMap content) throws Exception
	{
		java.net.http.HttpRequest.Builder rq = java.net.http.HttpRequest.newBuilder(URI.create(url.stringValue())).timeout(Duration.ofSeconds(30));
		rq.setHeader("Content-Type", "application/x-www-form-urlencoded");
		StringBuilder form = new StringBuilder();
		for (String k : content.items.keySet())
		{
			String val = content.get_Value(new IDVariant(k)).stringValue();
			if (k.equals("ID_HEADERS"))
			{
				for (String line : val.split("\n"))
					if (line.indexOf(':') > 0) rq.setHeader(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
			}
			else
				form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(val, StandardCharsets.UTF_8));
		}
		rq.POST(java.net.http.HttpRequest.BodyPublishers.ofString(form.toString()));
		HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
		return new IDVariant(client.send(rq.build(), HttpResponse.BodyHandlers.ofString()).body());
	}

	// The JSON text as values: an object gives an IDMap, an array an IDArray (nested ones held as objects),
	// a string or number an IDVariant, true/false -1/0, null a null IDVariant. Malformed text throws
	public static Object JSON_Parse(String text)
	{
		int[] pos = { 0 };
		Object o = json(text, pos);
		skip(text, pos);
		if (pos[0] < text.length()) throw new IllegalArgumentException("JSON: unexpected text at " + pos[0]);
		return o;
	}

	static void skip(String t, int[] p) { while (p[0] < t.length() && Character.isWhitespace(t.charAt(p[0]))) p[0]++; }

	static void expect(String t, int[] p, char c)
	{
		skip(t, p);
		if (p[0] >= t.length() || t.charAt(p[0]) != c) throw new IllegalArgumentException("JSON: '" + c + "' expected at " + p[0]);
		p[0]++;
	}

	// Reads the separator (true) or the closing character (false)
	static boolean next(String t, int[] p, char sep, char close)
	{
		skip(t, p);
		if (p[0] < t.length() && t.charAt(p[0]) == sep) { p[0]++; return true; }
		expect(t, p, close);
		return false;
	}

	static Object json(String t, int[] p)
	{
		skip(t, p);
		if (p[0] >= t.length()) throw new IllegalArgumentException("JSON: value expected at " + p[0]);
		char c = t.charAt(p[0]);
		if (c == '{')
		{
			IDMap m = new IDMap();
			p[0]++;
			skip(t, p);
			if (p[0] < t.length() && t.charAt(p[0]) == '}') { p[0]++; return m; }
			while (true)
			{
				skip(t, p);
				if (p[0] >= t.length() || t.charAt(p[0]) != '"') throw new IllegalArgumentException("JSON: name expected at " + p[0]);
				IDVariant k = (IDVariant) json(t, p);
				expect(t, p, ':');
				Object v = json(t, p);
				if (v instanceof IDVariant) m.set_Value(k, (IDVariant) v); else m.set_Object(k, v);
				if (!next(t, p, ',', '}')) return m;
			}
		}
		if (c == '[')
		{
			IDArray a = new IDArray();
			p[0]++;
			skip(t, p);
			if (p[0] < t.length() && t.charAt(p[0]) == ']') { p[0]++; return a; }
			while (true)
			{
				Object v = json(t, p);
				if (v instanceof IDVariant) a.add_Value((IDVariant) v); else a.add_Object(v);
				if (!next(t, p, ',', ']')) return a;
			}
		}
		if (c == '"')
		{
			StringBuilder s = new StringBuilder();
			for (p[0]++; ; p[0]++)
			{
				if (p[0] >= t.length()) throw new IllegalArgumentException("JSON: unterminated string");
				char d = t.charAt(p[0]);
				if (d == '"') { p[0]++; return new IDVariant(s.toString()); }
				if (d != '\\') { s.append(d); continue; }
				char e = t.charAt(++p[0]);
				switch (e)
				{
					case 'b': s.append('\b'); break;
					case 'f': s.append('\f'); break;
					case 'n': s.append('\n'); break;
					case 'r': s.append('\r'); break;
					case 't': s.append('\t'); break;
					case 'u': s.append((char) Integer.parseInt(t.substring(p[0] + 1, p[0] + 5), 16)); p[0] += 4; break;
					default: s.append(e);
				}
			}
		}
		for (String w : new String[] { "true", "false", "null" })
			if (t.startsWith(w, p[0]))
			{
				p[0] += w.length();
				return w.equals("null") ? new IDVariant() : new IDVariant(w.equals("true"));
			}
		int b = p[0];
		while (p[0] < t.length() && "+-0123456789.eE".indexOf(t.charAt(p[0])) >= 0) p[0]++;
		String n = t.substring(b, p[0]);
		if (!n.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) throw new IllegalArgumentException("JSON: unexpected text at " + b);
		return n.matches("-?\\d+") && n.length() < 19 ? (Object) new IDVariant(Long.parseLong(n)) : (Object) new IDVariant(Double.parseDouble(n));
	}

	// ---- SQL literals: kind 0 string, 1 number, 3 date-time, 5 boolean expression ----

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

	// Whole intervals ("yyyy", "m", "ww", "d", "h", "n", "s") from one date to another
	public static IDVariant DateDiff(IDVariant interval, IDVariant from, IDVariant to)
	{
		LocalDateTime a = ldt(from), b = ldt(to);
		if (a == null || b == null) return new IDVariant();
		ChronoUnit unit;
		switch (interval.stringValue().toLowerCase())
		{
			case "yyyy": unit = ChronoUnit.YEARS; break;
			case "m": unit = ChronoUnit.MONTHS; break;
			case "ww": unit = ChronoUnit.WEEKS; break;
			case "h": unit = ChronoUnit.HOURS; break;
			case "n": unit = ChronoUnit.MINUTES; break;
			case "s": unit = ChronoUnit.SECONDS; break;
			default: unit = ChronoUnit.DAYS;
		}
		return new IDVariant(unit.between(a, b));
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

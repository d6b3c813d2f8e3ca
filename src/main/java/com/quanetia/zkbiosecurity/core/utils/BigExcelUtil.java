/*
 * Turns a list of beans and a JSON column description into an XLSX workbook, a PDF table or a
 * quoted CSV text written to a caller-supplied stream. The public export entry first builds an
 * ExportParameterItem: it resolves columns from the JSON keys through reflection and the
 * GridColumn annotation, normalizes widths and loads dictionary maps. That item then carries the
 * shared state (workbook, sheet, styles, PDF document and writer, buffered writer, head-row count)
 * from the header step to the body step. Each format writes its header before its body, because
 * the header step creates the output object the body appends to. Cell text always comes from
 * getFieldValue, which reads the bean field reflectively and converts dates, maps, dictionary
 * codes and formats.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.web.bean.ExportParameterItem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class BigExcelUtil {
	private static final Logger log = LoggerFactory.getLogger(BigExcelUtil.class);

	/**
	 * A column whose label equals this marker continues the group of the column before it; header
	 * builders merge it with that column instead of printing the marker.
	 */
	private static final String DHX_CSPAN = "#cspan";
	/**
	 * Column type that makes the export translate raw codes through a dictionary loaded under the
	 * column's key.
	 */
	private static final String COLUMN_TYPE_DIC = "dic";
	/**
	 * Fallback width for columns whose width is blank or not all digits; every width is later
	 * parsed with Integer.parseInt, so this must stay a digit string.
	 */
	private static final String DEFAULT_COLUMN_WIDTH = "70";

	/**
	 * Creates a new style on the given workbook; a POI style belongs to the workbook that made it,
	 * so each export builds its own.
	 */
	private static CellStyle getDataCellStyle(Workbook book) {
		CellStyle dataStyle = book.createCellStyle();
		dataStyle.setBorderBottom(BorderStyle.THIN); // 下邊框
		dataStyle.setBorderLeft(BorderStyle.THIN);// 左邊框
		dataStyle.setBorderTop(BorderStyle.THIN);// 上邊框
		dataStyle.setBorderRight(BorderStyle.THIN);// 右邊框

		dataStyle.setWrapText(true);// 自动换行
		dataStyle.setAlignment(HorizontalAlignment.CENTER); // 左右居中
		dataStyle.setVerticalAlignment(VerticalAlignment.CENTER);// 上下居中

		return dataStyle;
	}

	/**
	 * Same borders and centering as the data style, plus a bold font, without wrapping.
	 */
	private static CellStyle getHeadCellStyle(Workbook book) {
		CellStyle headStyle = book.createCellStyle();
		// 設置字體
		Font font = book.createFont();
		font.setFontName("ARIAL");
		font.setFontHeightInPoints((short) 10);// 设置字体大小
		font.setBold(true);// 粗体显示
		headStyle.setFont(font);

		headStyle.setBorderBottom(BorderStyle.THIN); // 下邊框
		headStyle.setBorderLeft(BorderStyle.THIN);// 左邊框
		headStyle.setBorderTop(BorderStyle.THIN);// 上邊框
		headStyle.setBorderRight(BorderStyle.THIN);// 右邊框

		headStyle.setAlignment(HorizontalAlignment.CENTER); // 左右居中
		headStyle.setVerticalAlignment(VerticalAlignment.CENTER);// 上下居中

		return headStyle;
	}

	/**
	 * Caches a code-to-value map under key, fetched once per key from the Spring bean by
	 * reflection; each returned item is flattened with BeanUtils.describe and its code and
	 * dictValue properties become one entry. A key already present is not fetched again, a null
	 * result adds no entry, and any failure is logged and swallowed, so the column then shows raw
	 * values.
	 */
	private static void loadDictionary(String key, Map<String, Map<String, String>> map) {
		if (!map.containsKey(key)) {
			try {
				Object service = SpringContextUtil.getBean("baseDictionaryValueServiceImpl");
				Object values = MethodUtils.invokeMethod(service, "getDictionaryValues", key);
				if (Objects.nonNull(values)) {
					List<?> items = (List<?>) values;
					Map<String, String> dictionary = new HashMap<String, String>();
					for (Object item : items) {
						Map<String, String> dic = BeanUtils.describe(item);
						String dicKey = dic.get("code");
						String dicVal = dic.get("dictValue");
						// A code that appears twice keeps the value of its last item.
						dictionary.put(dicKey, dicVal);
					}

					map.put(key, dictionary);
				}
			} catch (Exception e) {
				log.error("Load dictionary value failed", e);
			}
		}
	}

	/**
	 * Gathers everything the writers need into one ExportParameterItem; a null map is replaced by
	 * an empty one so dictionary loading and lookups can always write to and read from it.
	 */
	private static <T> ExportParameterItem<T> convertToExportParameter(List<T> data, Class<T> cls, String jsonColumn,
			String fileName, OutputStream outputStream, String reportType, Map<String, Map<String, String>> map) {
		ExportParameterItem<T> params = new ExportParameterItem<T>();
		params.setData(data);
		params.setCls(cls);
		
		if (Objects.isNull(map)) {
			map = new HashMap<String, Map<String, String>>();
		}
		
		params.setMap(map);

		// OrderedField keeps the JSON keys in document order, and that order becomes the column
		// order of the export.
		JSONObject columns = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
		params.setColumns(columns);

		List<GridColumnItem> fieldList = getGridColumns(columns, cls, data);
		for (GridColumnItem column : fieldList) {
			String w = column.getWidth();
			// Only all-digit widths survive: "120" is kept, while "", "12px", "12.5" or "-5"
			// becomes "70".
			if (StringUtils.isBlank(w) || !(w.matches("[\\d]+"))) {
				column.setWidth(DEFAULT_COLUMN_WIDTH);
			}

			// Only dic columns trigger a dictionary load, keyed by the column's key, into the
			// shared map.
			if (COLUMN_TYPE_DIC.equals(column.getColumnType())) {
				loadDictionary(column.getKey(), params.getMap());				
			}
		}
		
		params.setColumnItems(fieldList);

		if (StringUtils.isNotBlank(fileName)) {
			// Plus signs become spaces; the title writers repeat the same replacement.
			params.setTableName(fileName.replaceAll("\\+", " "));
		}

		params.setReportType(reportType);

		params.setOutputStream(outputStream);

		return params;
	}

	/**
	 * Chooses the writer by reportType: "pdf" in any case goes to PDF, "csv" in any case or
	 * exactly lowercase "txt" goes to CSV, and anything else, null included, goes to XLSX. The
	 * elapsed time is logged only when the writer returns normally.
	 */
	public static <T> void export(List<T> data, Class<T> cls, String jsonColumn, String fileName,
			OutputStream outputStream, String reportType, Map<String, Map<String, String>> map) throws Exception {
		long start = System.currentTimeMillis();

		ExportParameterItem<T> params = convertToExportParameter(data, cls, jsonColumn, fileName, outputStream,
				reportType, map);

		if ("pdf".equalsIgnoreCase(reportType)) {
			exportPdf(params);
		} else if ("csv".equalsIgnoreCase(reportType)||"txt".equals(reportType)) {
			exportCsv(params);
		} else {
			exportXls(params);
		}

		log.info("Export data cost " + (System.currentTimeMillis() - start) + "ms");
	}

	/**
	 * The header step must run first because it creates the workbook and sheet the body writes
	 * into; the finally block closes the workbook and, for the streaming workbook, deletes its
	 * temporary files even when writing fails.
	 */
	private static <T> void exportXls(ExportParameterItem<T> params) throws IOException {
		createHeaderForXls(params);
		Workbook book = params.getBook();
		try {
			createBodyForXls(params);
			book.write(params.getOutputStream());
		} finally {
			book.close();
			if (book instanceof SXSSFWorkbook) {
				((SXSSFWorkbook) book).dispose();
			}
		}
	}

	/**
	 * Sums the parsed widths; parseInt holds because convertToExportParameter normalized every
	 * width to a digit string.
	 */
	private static int getTotalWidth(List<GridColumnItem> fieldList) {
		int sum = 0;
		for (GridColumnItem column : fieldList) {
			String w = column.getWidth();
			sum += Integer.parseInt(w);
		}

		return sum;
	}

	/**
	 * A one-column borderless table holding the title; with a single column the relative width has
	 * no visible effect, and the table fills the page through the 100 percent width.
	 */
	private static <T> void createTitleRowForPdf(ExportParameterItem<T> params) throws DocumentException {
		String tableName = params.getTableName().replaceAll("\\+", " ");
		PdfPTable titleRow = new PdfPTable(1);
		PdfPCell cell = new PdfPCell(new Paragraph(tableName, ZKBaseFontUtil.getTitleFont(tableName)));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_CENTER);
		cell.setBorder(0);
		cell.setPaddingBottom(20f);
		titleRow.addCell(cell);

		int w = getTotalWidth(params.getColumnItems());
		titleRow.setWidths(new int[] { w });
		titleRow.setWidthPercentage(100f);

		params.getDoc().add(titleRow);
	}

	private static <T> void createHeaderForPdf(ExportParameterItem<T> params) throws DocumentException {
		// A3 page with left, right and top margins of 20 and a bottom margin of 50, which keeps
		// the page number drawn by Header at height 30 clear of the table.
		Document doc = new Document(PageSize.A3, 20, 20, 20, 50);
		
		params.setDoc(doc);

		// The writer must be bound and the page event registered before doc.open() so every page,
		// the first included, gets its end-of-page number.
		PdfWriter writer = PdfWriter.getInstance(doc, params.getOutputStream());
		params.setPdfWriter(writer);
		
		Header header = new Header();
		writer.setPageEvent(header);

		doc.open();
		List<GridColumnItem> fieldList = params.getColumnItems();
		
		// The PDF body does not read this count; it mirrors the XLSX layout: title plus one header
		// row, or title plus two when grouped columns exist.
		int rowNum = 2;
		
		createTitleRowForPdf(params);
		
		if (isComplexColumn(fieldList)) {
			rowNum = 3;
			createComplexHeaderForPdf(params);
		} else {
			// One header cell per column with each width as a relative weight; e.g. widths 70 and
			// 140 give the second column two thirds of the page width.
			PdfPTable row = new PdfPTable(fieldList.size());
			row.setWidthPercentage(100f);

			int[] w = new int[fieldList.size()];
			for (int i = 0; i < fieldList.size(); i++) {
				GridColumnItem column = fieldList.get(i);
				createHeaderCellForPdf(row, column.getLabel(), true);
				w[i] = Integer.parseInt(column.getWidth());
			}

			row.setWidths(w);

			params.getDoc().add(row);
		}
		
		params.setHeadRowNumber(rowNum);
	}

	/**
	 * Replaces plus signs and translates the label before building a shaded, centered cell,
	 * choosing the font from the final text. With a null row the cell is only returned, which lets
	 * the grouped header collect sub-header cells before their table exists; border false removes
	 * the cell border.
	 */
	private static PdfPCell createHeaderCellForPdf(PdfPTable row, String value, boolean border) {
		value = I18nUtil.i18nCode((StringUtils.isBlank(value) ? "" : value.replaceAll("\\+", " ")));
		PdfPCell cell = new PdfPCell(new Paragraph(value, ZKBaseFontUtil.getBodyFont(value)));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(new BaseColor(217, 217, 217));
		if (!border) {
			cell.setBorder(0);
		}
		
		if (Objects.nonNull(row)) {
		    row.addCell(cell);
		}
		
		return cell;
	}

	/**
	 * Body values are translated like headers but keep plus signs; a blank value becomes an empty
	 * cell.
	 */
	private static void createCellForPdf(PdfPTable row, String value) {
		value = StringUtils.isBlank(value) ? "" : I18nUtil.i18nCode(value);
		PdfPCell cell = new PdfPCell(new Paragraph(value, ZKBaseFontUtil.getBodyFont(value)));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_CENTER);
		row.addCell(cell);
	}

	/**
	 * Collapses each #cspan column into the entry before it, giving one relative width per
	 * top-level header cell; e.g. widths 70, 50 (#cspan), 60 become [120, 60]. A #cspan column
	 * needs an earlier column to merge into.
	 */
	private static int[] getHeadWidthsForPdf(List<GridColumnItem> fieldList) {
		List<Integer> list = new ArrayList<Integer>();
		for (GridColumnItem column : fieldList) {
			int sum = 0;
			if (DHX_CSPAN.equals(column.getLabel())) {
				sum = list.remove(list.size() - 1) + Integer.parseInt(column.getWidth());
			} else {
				sum = Integer.parseInt(column.getWidth());
			}

			list.add(sum);
		}

		return list.stream().mapToInt(Integer::valueOf).toArray();
	}

	/**
	 * Builds one outer table with a cell per group. A column with a second header starts a group
	 * whose cell nests a one-column table with the label above a table of sub-header cells, one
	 * for that column and one for each following #cspan column; columns without a second header
	 * become plain cells. The outer widths come from getHeadWidthsForPdf, so the number of cells
	 * added matches w.length.
	 */
	private static <T> void createComplexHeaderForPdf(ExportParameterItem<T> params) throws DocumentException {
		List<GridColumnItem> fieldList = params.getColumnItems();
		int[] w = getHeadWidthsForPdf(fieldList);

		PdfPTable row = new PdfPTable(w.length);
		row.setWidthPercentage(100f);
		PdfPTable row2 = null;

		for (int i = 0; i < fieldList.size(); i++) {
			GridColumnItem column = fieldList.get(i);

			if (!StringUtils.isBlank(column.getSecHeader())) {
				PdfPCell cell = new PdfPCell();
				cell.setPadding(0);
				cell.setBackgroundColor(new BaseColor(217, 217, 217));

				PdfPTable row1 = new PdfPTable(1);
				row1.setWidthPercentage(100f);
				createHeaderCellForPdf(row1, column.getLabel(), true);
				int sum = Integer.parseInt(column.getWidth());
				List<Integer> ww = new ArrayList<Integer>();
				ww.add(sum);
				List<PdfPCell> cols = new ArrayList<PdfPCell>();

				// sub header cells are collected first and added to a new table below
				cols.add(createHeaderCellForPdf(null, column.getSecHeader(), false));
				// This loop advances the outer index i itself: it consumes following #cspan
				// columns, and on the first other column steps i back so the outer increment
				// revisits it. E.g. A (second header), B (#cspan), C: the group takes A and B, i
				// returns to 1, and the outer loop handles C at 2.
				for (++i; i < fieldList.size(); i++) {
					GridColumnItem col = fieldList.get(i);
					if (!DHX_CSPAN.equals(col.getLabel())) {
						i--;
						break;
					}

					cols.add(createHeaderCellForPdf(null, col.getSecHeader(), true));
					sum += Integer.parseInt(col.getWidth());
					ww.add(Integer.parseInt(col.getWidth()));
				}

				row2 = new PdfPTable(cols.size());
				row2.setWidthPercentage(100f);
				row2.setExtendLastRow(true);

				for (PdfPCell c : cols) {
					row2.addCell(c);
				}

				// The label table gets the group's total width and the sub-header table each
				// member width; e.g. 50 and 60 give [110] and [50, 60].
				row1.setWidths(new int[] { sum });
				row2.setWidths(ww.stream().mapToInt(Integer::valueOf).toArray());

				cell.addElement(row1);
				cell.addElement(row2);
				row.addCell(cell);
			} else {
				createHeaderCellForPdf(row, column.getLabel(), true);
			}
		}

		row.setWidths(w);
		params.getDoc().add(row);
	}

	private static <T> void createHeaderForXls(ExportParameterItem<T> params) {
		SXSSFWorkbook book = new SXSSFWorkbook(1000); // 内存中保留 1000 条数据，以免内存溢出，其余写入 硬盘
		// Compressed temporary files shrink the rows flushed to disk; exportXls disposes of them
		// afterwards.
		book.setCompressTempFiles(true);
		SXSSFSheet sheet = book.createSheet(params.getTableName());// 创建工作表
		CellStyle headStyle = getHeadCellStyle(book);
		CellStyle dataStyle = getDataCellStyle(book);
		
		params.setBook(book);
		params.setSheet(sheet);
		params.setHeadStyle(headStyle);
		params.setDataStyle(dataStyle);
		
		List<GridColumnItem> fieldList = params.getColumnItems();
		int rowNum = 2;
		
		// Row 0 holds the title, merged across all columns only when there are at least two, since
		// POI rejects a merged region of one cell.
		Row titleRow = sheet.createRow(0);
		Cell titleCell = titleRow.createCell(0);
		titleCell.setCellValue(params.getTableName().replaceAll("\\+", " "));
		titleCell.setCellStyle(params.getHeadStyle());
		if (fieldList.size() > 1) {
			sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, fieldList.size() - 1));
		}

		if (isComplexColumn(fieldList)) {
			rowNum = 3;
			createComplexHeaderForXls(params);
		} else {
			Row headRow = sheet.createRow(1);// 创建行
			for (int i = 0; i < fieldList.size(); i++) {
				GridColumnItem column = fieldList.get(i);
				createCellForXls(sheet, headRow, i, column.getWidth(), column.getLabel(), params.getHeadStyle());
			}
		}

		// Freezes every row above the first data row so title and headers stay visible while
		// scrolling; with grouped columns rows 0 to 2 are frozen and data starts at row 3.
		params.setHeadRowNumber(rowNum);
		sheet.createFreezePane(0, rowNum, 0, rowNum);
	}

	/**
	 * Sets the sheet column width on every call to 50 times the parsed width (70 gives 3500), so
	 * body rows rewrite the width the header set; the text is translated before it is stored.
	 */
	private static void createCellForXls(Sheet sheet, Row row, int colInd, String width, String label, CellStyle style) {
		Cell cell = row.createCell(colInd);// 创建列
		sheet.setColumnWidth(colInd, 50 * Integer.parseInt(width));
		cell.setCellValue(I18nUtil.i18nCode(StringUtils.isBlank(label) ? "" : label));
		cell.setCellStyle(style);
	}

	/**
	 * Lays out header rows 1 and 2. A column without a second header has its label merged down
	 * over both rows. A column with a second header opens a group at firstColIndex; each following
	 * #cspan column widens the group's row-1 merge to end at itself, and every grouped column puts
	 * its second header in row 2.
	 */
	private static <T> void createComplexHeaderForXls(ExportParameterItem<T> params) {
		params.getBook();
		Sheet sheet = params.getSheet();
		
		List<GridColumnItem> fieldList = params.getColumnItems();
		Row row1 = sheet.createRow(1);// 创建行
		Row row2 = sheet.createRow(2);// 创建行

		int firstColIndex = 0;
		for (int i = 0; i < fieldList.size(); i++) {
			GridColumnItem column = fieldList.get(i);

			if (StringUtils.isBlank(column.getSecHeader())) {
				createCellForXls(sheet, row1, i, column.getWidth(), column.getLabel(), params.getHeadStyle());
				createCellForXls(sheet, row2, i, column.getWidth(), "", params.getHeadStyle());

				sheet.addMergedRegion(new CellRangeAddress(1, 2, i, i));
			} else {
				if (DHX_CSPAN.equals(column.getLabel())) {
					// A group merge exists once it spans two columns, so from the third column on
					// the previous span, the most recently added merge, is removed before the
					// wider one is added; e.g. a group starting at 3 adds 3–4 at i=4, then at i=5
					// removes it and adds 3–5.
					if (i - firstColIndex > 1) {
						sheet.removeMergedRegion(sheet.getNumMergedRegions() - 1);
					}

					createCellForXls(sheet, row1, i, column.getWidth(), "", params.getHeadStyle());

					sheet.addMergedRegion(new CellRangeAddress(1, 1, firstColIndex, i));
				} else {
					createCellForXls(sheet, row1, i, column.getWidth(), column.getLabel(), params.getHeadStyle());
					firstColIndex = i;
				}

				createCellForXls(sheet, row2, i, column.getWidth(), column.getSecHeader(), params.getHeadStyle());
			}
		}
	}

	/**
	 * One column with a second header is enough to switch both the PDF and XLSX writers to the
	 * two-row header layout.
	 */
	private static boolean isComplexColumn(List<GridColumnItem> fieldList) {
		for (GridColumnItem item : fieldList) {
			if (StringUtils.isNotBlank(item.getSecHeader())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Builds export columns in JSON key order by looking each key up as a field declared directly
	 * on cls, so inherited fields are not found. Fields whose GridColumn annotation disables
	 * export are skipped. A non-blank dynamicColumn names a Spring DynamicColumn bean that
	 * supplies the columns; other fields become one column built from the annotation. Any failure
	 * for a key is logged and that key produces no column.
	 */
	@SuppressWarnings("unchecked")
	private static <T> List<GridColumnItem> getGridColumns(JSONObject columns, Class<T> cls, List<T> data) {
		List<GridColumnItem> exportColumns = new ArrayList<GridColumnItem>();
		Set<String> keys = columns.keySet();
		for (String fieldName : keys) {				
			try {				
				Field field = cls.getDeclaredField(fieldName);
				field.setAccessible(true);

				GridColumn columnAnno = field.getAnnotation(GridColumn.class);
				if (Objects.nonNull(columnAnno) && (!columnAnno.isExportExcel())) {
					continue;
				}
				
				if (StringUtils.isNotBlank(columnAnno.dynamicColumn())) {
					try {
						DynamicColumn dc = SpringContextUtil.getBean(columnAnno.dynamicColumn(), DynamicColumn.class);
						List<GridColumnItem> items = dc.getColumn(fieldName);
						if (Objects.nonNull(items)) {
							exportColumns.addAll(items);
						}
						
						continue;
					} catch (NoSuchBeanDefinitionException e) {
						// Without the named bean, a Map-typed field still expands, but only when
						// data is non-empty: the keys of the first item's map become columns with
						// the key as label and name, and every row is then read through those
						// keys.
						if ("java.util.Map".equals(field.getType().getTypeName()) && Objects.nonNull(data) && data.size() > 0) {
							Map<String, Object> extraMap = ((Map<String, Object>)field.get(data.get(0)));
							for (String key : extraMap.keySet()) {
								GridColumnItem column = new GridColumnItem();
								column.setFieldName(fieldName);								
								column.setLabel(key);
								column.setName(key);
								exportColumns.add(column);
							}							
						}
						
						continue;
					}
				} else if ("java.util.Map".equals(field.getType().getTypeName()) && Objects.nonNull(data) && data.size() > 0) {
					Map<String, Object> extraMap = ((Map<String, Object>)field.get(data.get(0)));
					for (String key : extraMap.keySet()) {
						GridColumnItem column = new GridColumnItem();
						column.setFieldName(fieldName);								
						column.setLabel(key);
						column.setName(key);
						exportColumns.add(column);
					}
					
					continue;
				}

				GridColumnItem column = new GridColumnItem(columnAnno);
				column.setFieldName(fieldName);
				column.setName(fieldName);
				exportColumns.add(column);
			} catch (Exception e) {				
				log.error("Get Columm Field Failure", e);
			}
		}

		return exportColumns;
	}

	/**
	 * Writes one sheet row per item starting at headRowNumber, so item i lands at row 2+i, or 3+i
	 * with grouped headers.
	 */
	private static <T> void createBodyForXls(ExportParameterItem<T> params) {
		List<T> data = params.getData();
		Sheet sheet = params.getSheet();
		List<GridColumnItem> fieldList = params.getColumnItems();
		if (Objects.nonNull(data) && data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				T item = data.get(i);
				Row row = sheet.createRow(params.getHeadRowNumber() + i);

				for (int j = 0; j < fieldList.size(); j++) {
					String value = getFieldValue(item, fieldList.get(j), params.getMap());
					createCellForXls(sheet, row, j, fieldList.get(j).getWidth(), value, params.getDataStyle());
				}
			}
		}
	}

	/**
	 * Each item becomes its own single-row table with one relative width per column, added
	 * straight to the document after the header tables.
	 */
	private static <T> void createBodyForPdf(ExportParameterItem<T> params) throws DocumentException {
		List<T> data = params.getData();
		List<GridColumnItem> fieldList = params.getColumnItems();

		if (Objects.nonNull(data) && data.size() > 0) {
			for (T item : data) {
				PdfPTable row = new PdfPTable(fieldList.size());
				row.setWidthPercentage(100f);

				int[] w = new int[fieldList.size()];
				for (int j = 0; j < fieldList.size(); j++) {
					GridColumnItem column = fieldList.get(j);
					String value = getFieldValue(item, column, params.getMap());
					createCellForPdf(row, value);
					w[j] = Integer.parseInt(column.getWidth());
				}

				row.setWidths(w);
				params.getDoc().add(row);
			}
		}
	}

	/**
	 * Reads column.getFieldName() reflectively from the item's own class and turns it into text; a
	 * null item or blank column name gives "", and any reflection failure is logged and also gives
	 * "".
	 */
	private static <T> String getFieldValue(T obj, GridColumnItem column, Map<String, Map<String,String>> map) {
		String value = "";
		if (Objects.nonNull(obj) && StringUtils.isNotBlank(column.getName())) {
			try {				
				Field field = obj.getClass().getDeclaredField(column.getFieldName());
				field.setAccessible(true);
				Object cellObject = field.get(obj);

				if (Objects.isNull(cellObject)) {
					return value;
				}

				// Date and Timestamp fields use the pattern derived from their DateType
				// annotation.
				if (field.getType() == Date.class || field.getType() == Timestamp.class) {
					DateType dateType = field.getAnnotation(DateType.class);
					String format = ExcelUtil.getDateFormt(dateType);
					value = new SimpleDateFormat(format).format(cellObject);
				} else if (cellObject instanceof Map) {
					Map<?, ?> cellMap = (Map<?, ?>)cellObject;
					if (Objects.nonNull(cellMap.get(column.getName()))) {
					    value = cellMap.get(column.getName()).toString();
					} else if (StringUtils.isNotBlank(column.getLabel()) && Objects.nonNull(cellMap.get(I18nUtil.i18nCode(column.getLabel())))) {
					    value = cellMap.get(I18nUtil.i18nCode(column.getLabel())).toString();
					}
				} else if (COLUMN_TYPE_DIC.equals(column.getColumnType())) {
					// A missing dictionary or a code without an entry falls back to the raw text;
					// e.g. code 1 with no entry shows "1".
					if (map.containsKey(column.getKey())) {
					    value = map.get(column.getKey()).get(cellObject.toString());
					}
					
					if (StringUtils.isBlank(value)) {
					    value = cellObject.toString();
					}
				} else if (StringUtils.isNotBlank(column.getFormat())) {					
					value = GridUtil.getDictionaryVal(column.getFormat(), cellObject);
				} else {
					// The caller's map may also hold a lookup keyed by field name; a code absent
					// from it yields null, which the check below replaces with the raw text.
					if (map.containsKey(column.getFieldName())) {
					    value = map.get(column.getFieldName()).get(cellObject.toString());
					} else {
						value = cellObject.toString();
					}
				}

				if (Objects.isNull(value)) {
					value = cellObject.toString();
				}

				return value;
			} catch (Exception e) {				
				log.error("Get Field Value Failure!", e);
				e.printStackTrace();
			}
		}

		return value;
	}

	/**
	 * Page event that draws "Page:" and the current page number right-aligned at a fixed point
	 * near the bottom of each page as it ends.
	 */
	private static class Header extends PdfPageEventHelper {
		public void onEndPage(PdfWriter pdfWriter, Document document) {
			ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_RIGHT,
					new Phrase("Page:" + pdfWriter.getCurrentPageNumber()), 450, 30, 0);
		}
	};

	/**
	 * The header step opens the document and binds the writer, so it must run before the body;
	 * closing the document finishes the last page before the writer is closed.
	 */
	public static <T> void exportPdf(ExportParameterItem<T> params) throws Exception {
		createHeaderForPdf(params);
		createBodyForPdf(params);
		
		params.getDoc().close();
		params.getPdfWriter().close();
	}

	/**
	 * Writes three marker bytes to the raw stream first, outside the UTF-8 writer, then wraps the
	 * stream in a buffered writer that header and body share through params. The flush pushes all
	 * buffered text into the stream before anything is closed.
	 */
	public static <T> void exportCsv(ExportParameterItem<T> params) throws IOException {
		byte[] uft8bom = { (byte) 0xef, (byte) 0xbb, (byte) 0xbf };
		params.getOutputStream().write(uft8bom);

		OutputStreamWriter osw = new OutputStreamWriter(params.getOutputStream(), StandardCharsets.UTF_8);
		BufferedWriter bw = new BufferedWriter(osw);
		params.setBw(bw);
		
		createHeaderForCsv(params);
		createBodyForCsv(params);
		
		bw.flush();

		params.getOutputStream().close();
		bw.close();
		osw.close();
	}

	/**
	 * Every value is translated, wrapped in quotes with inner quotes doubled, and followed by a
	 * comma, so each line ends with a trailing comma; e.g. a"b becomes "a""b",.
	 */
	private static void createCellForCsv(BufferedWriter bw, String value) throws IOException {
		value = StringUtils.isBlank(value) ? "" : I18nUtil.i18nCode(value);
		// quotes inside a quoted field are doubled
		value = value.replace("\"", "\"\"");
		bw.append("\"");
		bw.append(value);
		bw.append("\"");
		bw.append(",");
	}

	/**
	 * The first line holds only the title; the second has one cell per column, using the second
	 * header when present and the label otherwise, so grouped columns show only their sub-headers.
	 */
	private static <T> void createHeaderForCsv(ExportParameterItem<T> params) throws IOException {		
		List<GridColumnItem> fieldList = params.getColumnItems();
		
		BufferedWriter bw = params.getBw();
		createCellForCsv(bw, params.getTableName().replaceAll("\\+", " "));
		// Line breaks follow the JVM's line.separator property, so the output differs between
		// platforms.
		bw.append(System.getProperty("line.separator"));

		for (GridColumnItem column : fieldList) {
			String value = StringUtils.isNotBlank(column.getSecHeader()) ? column.getSecHeader() : column.getLabel();
			value = value.replaceAll("\\+", " ");
			createCellForCsv(bw, value);
		}

		bw.append(System.getProperty("line.separator"));
	}

	/**
	 * One line per item with cells in column order; an empty or null list leaves only the two
	 * header lines.
	 */
	private static <T> void createBodyForCsv(ExportParameterItem<T> params) throws IOException {
		List<T> data = params.getData();
		List<GridColumnItem> fieldList = params.getColumnItems();

		BufferedWriter bw = params.getBw();
		if (Objects.nonNull(data) && data.size() > 0) {
			for (T item : data) {
				for (GridColumnItem column : fieldList) {
					String value = getFieldValue(item, column, params.getMap());
					createCellForCsv(bw, value);
				}

				bw.append(System.getProperty("line.separator"));
			}
		}
	}

	/**
	 * True only for boxed Integer, Long, Double, Float, Boolean, Short and Byte; Character,
	 * String, BigDecimal and null all give false.
	 */
	public static boolean isBaseType(Object obj) {
		if (obj instanceof Integer || obj instanceof Long) {
			return true;
		}
		if (obj instanceof Double || obj instanceof Float) {
			return true;
		}
		if (obj instanceof Boolean || obj instanceof Short) {
			return true;
		}
		if (obj instanceof Byte) {
			return true;
		}
		return false;
	}
}

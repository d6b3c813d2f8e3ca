/*
 * Converts between spreadsheets and lists of objects whose fields carry GridColumn annotations.
 * Import opens an xls or xlsx stream by its file signature, reads row 1 as translated column
 * labels and turns each later row into a new instance, setting fields by reflection. Export builds
 * a workbook with a title row, one or two header rows and one row per object. It then writes that
 * workbook as xls or xlsx, as a PDF with one iText table per row, or as a CSV that starts with a
 * byte order mark. Password variants render the file into memory first and then encrypt those
 * bytes.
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
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.collections.map.LinkedMap;
import org.apache.commons.collections4.ListUtils;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.record.crypto.Biff8EncryptionKey;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.RegionUtil;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFComment;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Excel工具
 */
public class ExcelUtil {
	private static final Logger loger = LoggerFactory.getLogger(ExcelUtil.class);

	/**
	 * EXCEL文件扩展名 ： xls
	 */
	public static final String XLS = "xls";

	/**
	 * 2007版以后的版本 ： xlsx
	 */
	public static final String XLSX = "xlsx";
	/**
	 * xlsm
	 */
	public static final String XSLM = "xlsm";
	/**
	 * pdf
	 */
	public static final String PDF = "pdf";
	/**
	 * csv
	 */
	public static final String CSV = "csv";
	/**
	 * txt
	 */
	public static final String TXT = "txt";

	/**
	 * EXCEL文件加密
	 */
	public static final String ENCRYPT_PASSWORD_YES = "1";

	/**
	 * Excel导入
	 * 
	 * @param inputStream
	 * @param cls
	 * @return
	 */
	@Deprecated
	public static <T> List<T> excelImport(InputStream inputStream, Class<T> cls) {
		// The workbook type is chosen from the stream's signature, not from any file name; a
		// stream that is neither OLE2 nor OOXML ends in auth_license_fileIncorrectFormat.
		Workbook workbook = createImportWorkBook(inputStream);
		Sheet sheet = workbook.getSheetAt(0);
		// Only fields declared directly on cls are candidates, not inherited ones, and a field
		// without GridColumn can never receive a cell value.
		Field[] fields = cls.getDeclaredFields();
		List<Field> fieldList = Arrays.stream(fields).filter(f -> f.getAnnotation(GridColumn.class) != null)
				.collect(Collectors.toList());
		// Only the first sheet is read: row 0 holds the title and row 1 the header labels, the
		// layout written by the exporters and excelExportTemplate, so data begins at row 2.
		Row columnNames = sheet.getRow(1);
		DataFormatter formatter = new DataFormatter();
		List<T> list = new ArrayList<>(); // 存放每一行转换成实体类
		try {
			for (Row row : sheet) {
				if (row.getRowNum() > 1) {
					// Each data row gets a fresh instance from the no-argument constructor; a row
					// present in the sheet whose cells are all blank still yields an object with
					// unset fields.
					T t = cls.newInstance();
					for (Cell cell : row) {
						// Header and data cells are paired by column index, so a sheet whose
						// columns were reordered still imports as long as the labels moved with
						// them.
						Cell columnNameCell = columnNames.getCell(cell.getColumnIndex());
						// A value under a blank header cannot be placed in any field, so it aborts
						// the whole import with common_report_columnError rather than being
						// dropped.
						if (StringUtils.isEmpty(formatter.formatCellValue(columnNameCell)) && !StringUtils.isEmpty(formatter.formatCellValue(cell))) {
							throw new ZKBusinessException("common_report_columnError");
						}

						if (columnNameCell != null) {
							String columnName = formatter.formatCellValue(columnNameCell);
							// The header text is compared with the translated GridColumn label, so
							// the sheet must carry labels in the current locale's language; an
							// unknown label aborts with common_report_columnError, and the first
							// matching field wins if two share a label.
							Field field = fieldList.stream()
									.filter(f -> columnName
											.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label())))
									.findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
							field.setAccessible(true);
							// Date and Timestamp fields accept either an Excel serial number or
							// text in the pattern chosen by getDateFormt from the field's
							// DateType.
							if (field.getType() == Date.class || field.getType() == Timestamp.class) {
								DateType dateType = field.getAnnotation(DateType.class);
								String format = getDateFormt(dateType);
								if (cell.getCellType() == CellType.NUMERIC) {
									// A serial of zero or below leaves the field unset; a positive
									// one such as 45000.5 is turned by POI into a Date at noon of
									// that day.
									if (cell.getNumericCellValue() > 0) {
										field.set(t, org.apache.poi.ss.usermodel.DateUtil
												.getJavaDate(cell.getNumericCellValue()));
									}
								} else {
									// Text is parsed with the DateType pattern, for example
									// yyyy-MM-dd for type date, and blank text leaves the field
									// unset.
									if (!StringUtils.isEmpty(formatter.formatCellValue(cell))) {
										field.set(t, DateUtil.stringToDate(formatter.formatCellValue(cell), format));
									}
								}
							} else {
								if (!StringUtils.isEmpty(formatter.formatCellValue(cell))) {
									// Other types are converted from the formatted cell text, so a
									// numeric cell 12 arrives as the text "12" before ConvertUtils
									// turns it into the field's type.
									field.set(t, ConvertUtils.convert(formatter.formatCellValue(cell), field.getType()));
								}
							}
						}
					}
					list.add(t);
				}
			}
		} catch (ZKBusinessException e) {
			// Business errors keep their message code; any other failure, whether reflection,
			// conversion or parsing, is logged and replaced by common_op_failed.
			loger.error("import business error", e);
			throw e;
		} catch (Exception e) {
			loger.error("import error", e);
			throw new ZKBusinessException("common_op_failed");
		}
		return list;
	}

	/**
	 * Excel导入
	 *
	 * @param inputStream
	 * @param cls
	 * @param map         字段值转换
	 * @return
	 */
	public static <T> List<T> excelImport(InputStream inputStream, Class<T> cls, Map<String, Map<String, String>> map) {
		// Same layout and rules as the deprecated overload, with two differences: a map keyed by
		// field name translates cell text before conversion, and a numeric date cell of zero or
		// less falls through to text parsing instead of being skipped.
		Workbook workbook = createImportWorkBook(inputStream);
		Sheet sheet = workbook.getSheetAt(0);
		Field[] fields = cls.getDeclaredFields();
		List<Field> fieldList = Arrays.stream(fields).filter(f -> f.getAnnotation(GridColumn.class) != null)
				.collect(Collectors.toList());
		Row columnNames = sheet.getRow(1);
		DataFormatter formatter = new DataFormatter();
		List<T> list = new ArrayList<>(); // 存放每一行转换成实体类
		try {
			for (Row row : sheet) {
				if (row.getRowNum() > 1) {
					T t = cls.newInstance();
					for (Cell cell : row) {
						Cell columnNameCell = columnNames.getCell(cell.getColumnIndex());
						if (StringUtils.isEmpty(formatter.formatCellValue(columnNameCell)) && !StringUtils.isEmpty(formatter.formatCellValue(cell))) {
							throw new ZKBusinessException("common_report_columnError");
						}

						if (columnNameCell != null) {
							String columnName = formatter.formatCellValue(columnNameCell);
							Field field = fieldList.stream()
									.filter(f -> columnName
											.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label())))
									.findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
							field.setAccessible(true);
							if (field.getType() == Date.class || field.getType() == Timestamp.class) {
								DateType dateType = field.getAnnotation(DateType.class);
								String format = getDateFormt(dateType);
								// A numeric cell of zero or below reaches the else branch and is
								// parsed from its formatted text, where the deprecated overload
								// would leave the field unset.
								if (cell.getCellType() == CellType.NUMERIC && cell.getNumericCellValue() > 0) {
									field.set(t, org.apache.poi.ss.usermodel.DateUtil
											.getJavaDate(cell.getNumericCellValue()));
								} else {
									if (!StringUtils.isEmpty(formatter.formatCellValue(cell))) {
										field.set(t, DateUtil.stringToDate(formatter.formatCellValue(cell), format));
									}
								}
							} else {
								String cellValue = formatter.formatCellValue(cell);
								// 根据所传map转换数据
								if (map != null && map.containsKey(field.getName())) {
									cellValue = map.get(field.getName()).get(cellValue);
								}

								if (!StringUtils.isEmpty(cellValue)) {
									field.set(t, ConvertUtils.convert(cellValue, field.getType()));
								}
							}
						}
					}
					list.add(t);
				}
			}
		} catch (ZKBusinessException e) {
			loger.error("import business error", e);
			throw e;
		} catch (Exception e) {
			loger.error("import error",  e);
			throw new ZKBusinessException("common_op_failed");
		}
		return list;
	}

	/**
	 * 自动适应EXCEL版本 将一个 Excel 转换成 Workbook 适应2003以上版本(包括2003),适应2003以下版本
	 * 
	 * @param inputStream 输入流
	 * @return
	 * @throws IOException io异常
	 * 
	 */
	private static Workbook getImportWorkBook(InputStream inputStream) throws IOException {
		Workbook workbook = null;
		// FileMagic.valueOf peeks at the header using mark and reset, so a stream without mark
		// support is wrapped first; the workbook constructor then reads the same bytes from the
		// start.
		if (!inputStream.markSupported()) {
			inputStream = new BufferedInputStream(inputStream);
		}
		// OLE2 containers open as HSSF (xls) and OOXML zip packages as XSSF (xlsx).
		if (FileMagic.valueOf(inputStream) == FileMagic.OLE2) {
			workbook = new HSSFWorkbook(inputStream);
		} else if (FileMagic.valueOf(inputStream) == FileMagic.OOXML) {
			workbook = new XSSFWorkbook(inputStream);
		} else {
			throw new ZKBusinessException("auth_license_fileIncorrectFormat");
		}
		return workbook;

	}

	/**
	 * Wraps getImportWorkBook so callers only see ZKBusinessException: a business error keeps its
	 * message code, while any I/O or parse failure gets a fixed message with the cause attached.
	 */
	private static Workbook createImportWorkBook(InputStream inputStream) {
		Workbook workbook = null;
		try {
			workbook = getImportWorkBook(inputStream);
		} catch (Exception ex) {
			if (ex instanceof ZKBusinessException) {
				throw new ZKBusinessException(ex.getMessage(), ex);
			} else {
				throw new ZKBusinessException("Open the EXCEL file flow failure!", ex);
			}
		}
		return workbook;
	}

	/**
	 * 动态表头导出
	 * 
	 * @param list         导出数据
	 * @param cls          对象类型
	 * @param jsonColumn   表头列
	 * @param fileName     导出文件表头
	 * @param outputStream 输出流
	 * @param reportType   导出类型（xls:2003版 xlsx:2007版 pdf）
	 * @param map          有些字段导出的时候是数字类型对应的汉字
	 * @throws IOException 文件流io异常
	 * 
	 */
	public static <T> void excelExportForDynamic(List<T> list, Class<T> cls, String jsonColumn, String fileName,
			OutputStream outputStream, String reportType, Map<String, Map<String, String>> map) throws IOException {
		// workbook excel对象
		OutputStream ops = new BufferedOutputStream(outputStream, 8192);
		// Output is buffered in 8 KB blocks, and the finally block flushes and closes both the
		// buffer and the caller's stream. Any reportType other than xls gets an XSSF workbook,
		// including pdf, csv and txt, which are converted from it at the end.
		Workbook workbook = null;
		if ("xls".equals(reportType)) {
			workbook = new HSSFWorkbook();
		} else {
			workbook = new XSSFWorkbook();
		}
		if (!StringUtils.isEmpty(fileName)) {
			// A plus sign in the name becomes a space, for example "Door+Events" becomes "Door
			// Events"; that text names the sheet and fills the title cell.
			fileName = fileName.replaceAll("\\+", " ");
		}
		Sheet sheet = workbook.createSheet(fileName);
		// OrderedField keeps the JSON key order, so sheet columns follow the order of keys in
		// jsonColumn; only the keys are used, never the values.
		JSONObject jsonObject = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
		LinkedMap linkedMap = new LinkedMap();
		List<String> fieldList = new ArrayList<>();
		try {
			for (String column : jsonObject.keySet()) {
				// A key naming a GridColumn field with isExportExcel false is dropped. A key that
				// is not a declared field is kept as a dynamic column of the form base_suffix,
				// where base is a field of cls.
				Field field = getDeclaredField(cls, column);
				if (field != null && field.getAnnotation(GridColumn.class) != null) {
					field.setAccessible(true);
					GridColumn gridColumn = field.getAnnotation(GridColumn.class);
					if (gridColumn.isExportExcel()) {
						fieldList.add(column);
					} else {
						continue;
					}
				} else {
					//自定义属性
					fieldList.add(column);
				}
			}
			// headStyle 表头样式
			CellStyle headStyle = workbook.createCellStyle();
			// The bold, centred 10 point Arial style is used only for the title cell; header and
			// data cells share the bordered, wrapping dataStyle.
			Font headFont = workbook.createFont();
			headFont.setFontName("ARIAL");
			headFont.setFontHeightInPoints((short) 10);
			headFont.setBold(true);
			headStyle.setFont(headFont);
			headStyle.setAlignment(HorizontalAlignment.CENTER);
			// 内容单元格样式
			CellStyle dataStyle = workbook.createCellStyle();
			dataStyle.setBorderBottom(BorderStyle.THIN);
			dataStyle.setBorderLeft(BorderStyle.THIN);
			dataStyle.setBorderTop(BorderStyle.THIN);
			dataStyle.setBorderRight(BorderStyle.THIN);
			dataStyle.setWrapText(true);
			dataStyle.setAlignment(HorizontalAlignment.CENTER);
			// 设置表格的总标题
			Row row = sheet.createRow(0);
			Cell cell = row.createCell(0);
			cell.setCellStyle(headStyle);
			cell.setCellValue(fileName.replaceAll("\\+", " "));
			// The title spans every column, for example cells A1 to E1 for five columns; with a
			// single column no merge is added.
			if (fieldList.size() > 1) {
				sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, fieldList.size() - 1));
			}

			// isMergedRegion is the index of the first data row: 2 with one header row, raised to
			// 3 once a #cspan column needs a second header row. Without second-level headers, the
			// first data row is created at index 2 as well.
			int isMergedRegion = 2;
			Row columnRow = sheet.createRow(1);
			Row columnRow3 = sheet.createRow(2);
			// mergedRow counts #cspan columns seen so far and never resets; mergedRowj counts the
			// current run of consecutive #cspan columns and resets when that run ends.
			int mergedRow = 0;
			int mergedRowj = 0;
			for (int i = 0; i < fieldList.size(); i++) {
				String width = "";
				String columValue = "";
				String secHeader = "";
				// Fields of cls take width, label and second-level header from GridColumn, and the
				// label is an i18n code translated when the cell is written.
				if (getDeclaredField(cls, fieldList.get(i)) != null) {
					width = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).width();
					columValue = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).label();
					secHeader = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).secHeader();
				} else {
					// 除数据表自带属性外，其他动态表头的处理 开始
					width = "90";
					// Dynamic columns default to width 90 and use their own key as label, unless
					// the DynamicColumn bean named in the base field's GridColumn supplies an item
					// with the same name.
					columValue = fieldList.get(i);
					// The base field is the text before the first underscore, for example
					// extraData_5 gives extraData, whose getColumn result is searched for the
					// matching item.
					String dynaFieldName = columValue.split("_")[0];
					Field _dynaField = cls.getDeclaredField(dynaFieldName);
					if (_dynaField != null && _dynaField.getAnnotation(GridColumn.class) != null) {
						_dynaField.setAccessible(true);
						GridColumn _dynaGridItem = _dynaField.getAnnotation(GridColumn.class);
						if (!StringUtils.isEmpty(_dynaGridItem.dynamicColumn())) {
							DynamicColumn dc = SpringContextUtil.getBean(_dynaGridItem.dynamicColumn(),
									DynamicColumn.class);
							List<GridColumnItem> dynaGridItems = dc.getColumn(dynaFieldName);
							for (GridColumnItem item : dynaGridItems) {
								if (item.getName().equals(columValue)) {
									columValue = item.getLabel();
									secHeader = item.getSecHeader();
									width = item.getWidth();
									break;
								}
							}
						}
					}
					// 除数据表自带属性外，其他动态表头的处理 结束
				}
				// An empty label falls back to the field's own name.
				if (StringUtils.isEmpty(columValue)) {
					columValue = cls.getDeclaredField(fieldList.get(i)).getName();
				}
				// GridColumn widths are scaled by 50 into POI units of 1/256 character, for
				// example 90 gives 4500, about 17.6 characters; "*" or an empty width keeps the
				// sheet default.
				if (!StringUtils.isEmpty(width) && !"*".equals(width)) {
					sheet.setColumnWidth(i, 50 * Integer.parseInt(width));
				}

				Cell columCell = columnRow.createCell(i);
				// 合并二级字段
				if (!"".equals(secHeader) && !"#cspan".equals(columValue)) {
					Cell columCell3 = columnRow3.createCell(i);
					columCell3.setCellStyle(dataStyle);
					columCell3.setCellValue(I18nUtil.i18nCode(secHeader));
				}
				// 合并单元格
				if (!"".equals(secHeader) && "#cspan".equals(columValue)) {
					mergedRow = mergedRow + 1;
					mergedRowj = mergedRowj + 1;
					columCell = columnRow3.createCell(i);
					columValue = secHeader;
					isMergedRegion = 3;
				} else {
					if (mergedRowj != 0) {
						CellRangeAddress region = new CellRangeAddress(1, 1, i - mergedRowj - 1, i - 1);
						sheet.addMergedRegion(region);
						setBorderStyle(BorderStyle.THIN, region, sheet);
					}
					mergedRowj = 0;
				}

				if (mergedRowj != 0) {
					// A run that reaches the last column has no later column to close it, so it is
					// merged here from i - mergedRowj to i.
					if (i == fieldList.size() - 1) {
						CellRangeAddress region = new CellRangeAddress(1, 1, i - mergedRowj, i);
						sheet.addMergedRegion(region);
						setBorderStyle(BorderStyle.THIN, region, sheet);
					}
				}
				// Once any #cspan has been seen, each later column without a secHeader spans both
				// header rows; columns before the first #cspan are not merged this way.
				if ("".equals(secHeader) && mergedRow != 0) {
					CellRangeAddress region = new CellRangeAddress(1, 2, i, i);
					sheet.addMergedRegion(region);
					setBorderStyle(BorderStyle.THIN, region, sheet);
				}
				columCell.setCellStyle(dataStyle);
				columCell.setCellValue(I18nUtil.i18nCode(columValue));
			}
			String cellValue = "";
			CreationHelper creationHelper = workbook.getCreationHelper();
			// Data row i goes to sheet row i + isMergedRegion, right under the one or two header
			// rows.
			for (int i = 0; i < list.size(); i++) {
				Row dataRows = sheet.createRow(i + isMergedRegion);
				for (int j = 0; j < fieldList.size(); j++) {
					Cell dataCell = dataRows.createCell(j);
					dataCell.setCellStyle(dataStyle);
					//数据字段自带属性
					if(getDeclaredField(cls, fieldList.get(j))!=null) {
						Field field = cls.getDeclaredField(fieldList.get(j));
						field.setAccessible(true);
						Object cellObject = field.get(list.get(i));
						// A field whose name contains "picture" gets a FILE hyperlink to its
						// value, which must then be a String; the cell text is still written
						// below.
						if (field.getName().contains("picture") && cellObject != null) {
							Hyperlink hyperLink = creationHelper.createHyperlink(HyperlinkType.FILE);
							hyperLink.setAddress((String) cellObject);
							dataCell.setHyperlink(hyperLink);
						}
						// StringUtils.isEmpty treats both null and "" as empty, so either one
						// produces an empty cell.
						if (!StringUtils.isEmpty(cellObject)) {
							if (field.getType() == Date.class || field.getType() == Timestamp.class) {
								DateType dateType = field.getAnnotation(DateType.class);
								String format = getDateFormt(dateType);
								cellValue = new SimpleDateFormat(format).format(cellObject);
							} else {
								// 根据所传map转换数据
								if (map != null && map.containsKey(field.getName())) {
									// A supplied map turns stored values into display codes, for
									// example {"status": {"1": "common_enable"}} writes the
									// translation of common_enable for 1. Values absent from the
									// inner map are written as they are, and the i18n and
									// dictionary steps are skipped.
									cellValue = String.valueOf(cellObject);
									if (map.get(field.getName()).containsKey(cellValue)) {
										cellValue = I18nUtil.i18nCode(map.get(field.getName()).get(cellValue));
									}
								} else {
									cellValue = String.valueOf(cellObject);
									// Without a map entry, the value may first be translated as an
									// i18n code. If GridColumn.format names a dictionary, the
									// value is then replaced by its translated dictionary label.
									if (field.getAnnotation(GridColumn.class).i18n()) {
										cellValue = I18nUtil.i18nCode(cellValue);
									}
									// 获取字典数据
									if (!StringUtils.isEmpty(field.getAnnotation(GridColumn.class).format())) {
										cellValue = I18nUtil
												.i18nCode(GridUtil.getDictionaryVal(field.getAnnotation(
														GridColumn.class).format(), cellValue));
									}
								}
							}
						} else {
							cellValue = "";
						}
					}else { //动态属性列处理
						// A dynamic column reads the Map held by the base field and looks up the
						// full column key in it.
						String dynaFieldName = fieldList.get(j).split("_")[0];
						Field field = cls.getDeclaredField(dynaFieldName);
						field.setAccessible(true);
						Map extraDataMaps = (Map) field.get(list.get(i));
						// A missing key gives the text "null", which the check after setCellValue
						// turns into an empty cell.
						cellValue = String.valueOf(extraDataMaps.get(fieldList.get(j)));
					}
					dataCell.setCellValue(cellValue);
					// Every data cell holds a string, so all cells are of type STRING, the only
					// type the PDF and CSV converters copy.
					if (StringUtils.isEmpty(cellValue) || "null".equals(cellValue)) {
						dataCell.setCellValue("");
					}
				}
			}
			// 将workbook 转换为PDF
			if ("pdf".equals(reportType)) {
				ExecltoPdf(workbook, ops);
			} else {// 2003或2007版本的文件导出
				if ("csv".equals(reportType) || "txt".equals(reportType)) {
					ExecltoCsv(workbook, ops);
				} else {
					workbook.write(ops);
				}
			}

		} catch (Exception e) {
			// Any failure while building or writing is logged and reported as common_op_failed;
			// the streams are still closed in finally.
			loger.error("", e);
			throw new ZKBusinessException("common_op_failed");
		} finally {
			ops.flush();
			ops.close();
			outputStream.close();
		}
	}
	
	/**
	 * 获取属性
	 * @param clazz
	 * @param fieldName
	 * @return
	 */
	private static Field getDeclaredField(Class<?> clazz, String fieldName) {
		// Returns null instead of throwing when the name is not declared on clazz itself, and logs
		// the exception message at info level; callers use the null to recognise dynamic columns.
		Field field = null;
		try {
			field = clazz.getDeclaredField(fieldName);
		} catch (Exception e) {
			loger.info("===" + e.getMessage());
		}
		return field;
	}

	/**
	 * 生成excel
	 * 
	 * @param list       导出数据
	 * @param cls        对象类型
	 * @param jsonColumn 表头列
	 * @param fileName   导出文件表头
	 * @param reportType 导出类型（xls:2003版 xlsx:2007版 pdf）
	 * @param filePath   文件路径
	 * @param map        有些字段导出的时候是数字类型对应的汉字
	 * 
	 */
	public static <T> void generateExcel(List<T> list, Class<T> cls, String jsonColumn, String fileName,
			String reportType, String filePath, Map<String, Map<String, String>> map) {

		// Saves the workbook's native bytes to filePath + fileName, joined with no separator, so
		// filePath must end with one; pdf, csv and txt conversions are not applied on this path.
		try {
			Workbook workbook = generateExcelAndFillData(list, cls, jsonColumn, fileName, reportType, map);
			try (FileOutputStream fos = new FileOutputStream(filePath + fileName)) {
				workbook.write(fos);
			}
		} catch (Exception e) {
			loger.error("", e);
			throw new ZKBusinessException("common_op_failed");
		}

	}



	/**
	 * 是否超大数据量
	 * @return
	 */
	public static boolean isBigExport(){
		// Reads system.maxExportCount from the Spring environment; an empty or absent value gives
		// false, 50000 gives true and 30000 gives false, and a non-numeric value throws
		// NumberFormatException.
		String value = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.maxExportCount");
		if (StringUtils.isEmpty(value)){
			return false;
		}else{
			return Integer.parseInt(value) > 30000;
		}
	}
	
	/**
	 * 导出(列属性动态化)
	 * 
	 * @param list         导出数据
	 * @param cls          对象类型
	 * @param jsonColumn   表头列
	 * @param fileName     导出文件表头
	 * @param outputStream 输出流
	 * @param reportType   导出类型（xls:2003版 xlsx:2007版 pdf）
	 * @param map          有些字段导出的时候是数字类型对应的汉字
	 * @throws IOException 文件流io异常
	 * 
	 */
	public static <T> void excelExport(List<T> list, Class<T> cls, String jsonColumn, String fileName,
			OutputStream outputStream, String reportType, Map<String, Map<String, String>> map) throws IOException {
		// The choice depends only on the configured limit, not on list.size(); BigExcelUtil then
		// does the whole export, and the stream is still flushed and closed here.
		if (isBigExport()) {
			try {
				BigExcelUtil.export(list, cls, jsonColumn, fileName, outputStream, reportType, map);
			} catch (Exception e) {
				loger.error("", e);
				throw new ZKBusinessException("common_op_failed");
			}finally {
				// 关闭输出流
				if (outputStream != null){
					outputStream.flush();
					outputStream.close();
				}
			}
		} else {
			// other by poi
			OutputStream ops = new BufferedOutputStream(outputStream, 8192);
			// The POI path builds the whole workbook in memory, then converts or writes it through
			// an 8 KB buffer; the finally block flushes and closes the buffer and then the
			// caller's stream.
			try {
				Workbook workbook = generateExcelAndFillData(list, cls, jsonColumn, fileName, reportType, map);
				// 将workbook 转换为PDF
				if ("pdf".equals(reportType)) {
					ExecltoPdf(workbook, ops);
				} else {// 2003或2007版本的文件导出
					if ("csv".equals(reportType) || "txt".equals(reportType)) {
						ExecltoCsv(workbook, ops);
					} else {
						workbook.write(ops);
					}
				}
			} catch (Exception e) {
				loger.error("", e);
				throw new ZKBusinessException("common_op_failed");
			}finally {
				if (ops != null){
					ops.flush();
					ops.close();
				}

				if (outputStream != null){
					outputStream.flush();
					outputStream.close();
				}
			}
		}
	}

	/**
	 * Like excelExport; when setPasswordFlag is "true" the xls, xlsx or pdf file opens only with docPassword.
	 */
	public static <T> void excelExport(List<T> list, Class<T> cls, String jsonColumn, String fileName,
			OutputStream outputStream, String reportType, Map<String, Map<String, String>> map, String docPassword,
			String setPasswordFlag) throws IOException {
		// Encryption applies only when the flag is exactly the string "true" and a password is
		// given; otherwise this is a plain export.
		if (!"true".equals(setPasswordFlag) || StringUtils.isEmpty(docPassword)) {
			excelExport(list, cls, jsonColumn, fileName, outputStream, reportType, map);
			return;
		}
		// The plain file is rendered into memory first. The inner export closes this stream, which
		// has no effect on a ByteArrayOutputStream, so its bytes stay readable.
		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		excelExport(list, cls, jsonColumn, fileName, plain, reportType, map);
		// writeWithPassword closes outputStream when it finishes, as the unencrypted path does.
		writeWithPassword(plain.toByteArray(), reportType, docPassword, outputStream);
	}

	/**
	 * Like excelExportForDynamic; when setPasswordFlag is "true" the file opens only with docPassword.
	 */
	public static <T> void excelExportForDynamic(List<T> list, Class<T> cls, String jsonColumn, String fileName,
			OutputStream outputStream, String reportType, Map<String, Map<String, String>> map, String docPassword,
			String setPasswordFlag) throws IOException {
		if (!"true".equals(setPasswordFlag) || StringUtils.isEmpty(docPassword)) {
			excelExportForDynamic(list, cls, jsonColumn, fileName, outputStream, reportType, map);
			return;
		}
		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		excelExportForDynamic(list, cls, jsonColumn, fileName, plain, reportType, map);
		writeWithPassword(plain.toByteArray(), reportType, docPassword, outputStream);
	}

	/**
	 * Exports the rows as a zip of files of ZIP_PART_ROWS rows each, named fileName_1, fileName_2, ...
	 */
	public static <T> void excelExportToZip(List<T> list, Class<T> cls, String jsonColumn, String fileName,
			OutputStream outputStream, String reportType, Map<String, Map<String, String>> map, String docPassword,
			String setPasswordFlag) throws IOException {
		// Closing the ZipOutputStream at the end of the try also closes outputStream. Each part is
		// a complete export with its own title and header rows, encrypted when the flag and
		// password call for it.
		try (ZipOutputStream zip = new ZipOutputStream(outputStream)) {
			int part = 0;
			// ListUtils.partition cuts the list into views of 30000 rows plus a shorter last one.
			// For example, 65000 rows give parts of 30000, 30000 and 5000, named fileName_1 to
			// fileName_3 with reportType as extension; an empty list gives a zip with no entries.
			for (List<T> rows : ListUtils.partition(list, ZIP_PART_ROWS)) {
				ByteArrayOutputStream file = new ByteArrayOutputStream();
				excelExport(rows, cls, jsonColumn, fileName, file, reportType, map, docPassword, setPasswordFlag);
				zip.putNextEntry(new ZipEntry(fileName + "_" + (++part) + "." + reportType));
				zip.write(file.toByteArray());
				zip.closeEntry();
			}
		}
	}

	/**
	 * Rows per zip part, the same number isBigExport compares the configured limit against.
	 */
	private static final int ZIP_PART_ROWS = 30000;

	/**
	 * Encrypts an already rendered file into out according to reportType, and always closes out,
	 * on failure too; security errors surface as IOException.
	 */
	private static void writeWithPassword(byte[] file, String reportType, String password, OutputStream out) throws IOException {
		try {
			if (XLSX.equals(reportType)) {
				// xlsx uses agile encryption: the whole package is written through the encryptor
				// into a new OLE2 container, the form Excel opens as a password-protected
				// workbook.
				EncryptionInfo info = new EncryptionInfo(EncryptionMode.agile);
				Encryptor encryptor = info.getEncryptor();
				encryptor.confirmPassword(password);
				try (POIFSFileSystem fs = new POIFSFileSystem()) {
					try (OutputStream data = encryptor.getDataStream(fs)) {
						data.write(file);
					}
					fs.writeFilesystem(out);
				}
			} else if (XLS.equals(reportType)) {
				// For xls, POI encrypts on write using the current user password, so the file is
				// re-read and re-written while it is set. It is cleared in finally so later xls
				// writes are not encrypted with it.
				Biff8EncryptionKey.setCurrentUserPassword(password);
				try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(file))) {
					workbook.write(out);
				} finally {
					Biff8EncryptionKey.setCurrentUserPassword(null);
				}
			} else if (PDF.equals(reportType)) {
				// The PDF is re-stamped with AES-128, using the same password as user and owner
				// password and limiting permissions to printing.
				PdfStamper stamper = new PdfStamper(new PdfReader(file), out);
				stamper.setEncryption(password.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8),
						PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
				stamper.close();
			} else {
				// csv, txt and any other type cannot carry a password and are copied unchanged.
				out.write(file);
			}
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		} finally {
			out.close();
		}
	}

	/**
	 * Attaches a translated note to a cell, and blank text adds nothing. The drawing must match
	 * the workbook kind, HSSFPatriarch for "xls" and XSSFDrawing otherwise, or the cast fails;
	 * every note box is anchored from column 1, row 2 to column 4, row 8.
	 */
	private static void addComment(Drawing drawing, String reportType, Cell cell, String comment){
		if (StringUtils.isEmpty(comment)) return;
		comment = I18nUtil.i18nCode(comment);
		if ("xls".equals(reportType)) {
			HSSFPatriarch patriarch = (HSSFPatriarch) drawing;
			HSSFComment cmt = patriarch
					.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
			cmt.setString(new HSSFRichTextString(comment));
			cell.setCellComment(cmt);
		}else{
			XSSFDrawing patriarch = (XSSFDrawing) drawing;
			XSSFComment cmt = patriarch.createCellComment(new XSSFClientAnchor(0, 0, 0, 0, 1, 2, 4, 8));
			cmt.setString(new XSSFRichTextString(comment));

			cell.setCellComment(cmt);
		}

	}

	/**
	 * Builds the export workbook for excelExport and generateExcel. Every jsonColumn key must be a
	 * declared field of cls, or the lookup throws and the call ends in common_op_failed. A
	 * Map-typed field expands into one column per key of its map; linkedMap records those keys so
	 * later loops can tell dynamic columns from fields.
	 */
	private static <T> Workbook generateExcelAndFillData(List<T> list, Class<T> cls, String jsonColumn, String fileName, String reportType, Map<String, Map<String, String>> map){
		Workbook workbook;
		// workbook excel对象
		if ("xls".equals(reportType)) {
			workbook = new HSSFWorkbook();
		} else {
			workbook = new XSSFWorkbook();
		}
		if (!StringUtils.isEmpty(fileName)) {
			fileName = fileName.replaceAll("\\+", " ");
		}
		Sheet sheet = workbook.createSheet(fileName);
		JSONObject jsonObject = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
		LinkedMap linkedMap = new LinkedMap();
		List<String> fieldList = new ArrayList<>();
		List<String> extraDataNames = new ArrayList<>();
		// One drawing per sheet holds all header notes, created before the loops so addComment can
		// reuse it.
		Drawing drawing =sheet.createDrawingPatriarch();
		try {

			for (String fieldName : jsonObject.keySet()) {// 遍历数据的属性名
				Field field = cls.getDeclaredField(fieldName);
				field.setAccessible(true);
				// Fields without GridColumn are exported too; only an annotation with
				// isExportExcel false removes a field.
				if (field.getAnnotation(GridColumn.class) == null
						|| (field.getAnnotation(GridColumn.class) != null && (field.getAnnotation(GridColumn.class).isExportExcel()))) {
					if ("java.util.Map".equals(cls.getDeclaredField(fieldName).getType().getTypeName())) {// 数据字段属性的类型为MAP的时候
						// The keys come from list.get(0), so a key present only in later rows'
						// maps never gets a column.
						Map<String, Object> extraMap = (Map<String, Object>) field.get(list.get(0));
						linkedMap.putAll(extraMap);
						extraDataNames.add(fieldName);
						for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
							fieldList.add(entry.getKey());
						}
					} else {
						fieldList.add(fieldName);
					}
				} else {
					continue;
				}
			}
			// headStyle 表头样式
			CellStyle headStyle = workbook.createCellStyle();
			Font headFont = workbook.createFont();
			headFont.setFontName("ARIAL");
			headFont.setFontHeightInPoints((short) 10);
			headFont.setBold(true);
			headStyle.setFont(headFont);
			headStyle.setAlignment(HorizontalAlignment.CENTER);
			// 内容单元格样式
			CellStyle dataStyle = workbook.createCellStyle();
			dataStyle.setBorderBottom(BorderStyle.THIN);
			dataStyle.setBorderLeft(BorderStyle.THIN);
			dataStyle.setBorderTop(BorderStyle.THIN);
			dataStyle.setBorderRight(BorderStyle.THIN);
			dataStyle.setWrapText(true);
			dataStyle.setAlignment(HorizontalAlignment.CENTER);
			// 设置表格的总标题
			Row row = sheet.createRow(0);
			Cell cell = row.createCell(0);
			cell.setCellStyle(headStyle);
			cell.setCellValue(fileName.replaceAll("\\+", " "));
			if (fieldList.size() > 1) {
				sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, fieldList.size() - 1));
			}

			int isMergedRegion = 2;
			Row columnRow = sheet.createRow(1);
			Row columnRow3 = sheet.createRow(2);

			int mergedRow = 0;
			int mergedRowj = 0;
			GridColumn ca = null;
			for (int i = 0; i < fieldList.size(); i++) {
				String width = "";
				String columValue = "";
				String secHeader = "";

				// Dynamic keys are not fields, so the lookup throws and ca stays null.
				try {
					ca = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class);
				} catch (Exception e) {
					ca = null;
				}

				// A key that is both a dynamic map key and a field name is treated as dynamic.
				if (linkedMap.containsKey(fieldList.get(i)) == false && ca != null) {
					width = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).width();
					columValue = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).label();
					secHeader = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).secHeader();
				} else {// 如果为动态列头
					width = "90";
					columValue = fieldList.get(i);
				}
				if (StringUtils.isEmpty(columValue)) {
					columValue = cls.getDeclaredField(fieldList.get(i)).getName();
				}
				if (!StringUtils.isEmpty(width) && !"*".equals(width)) {
					sheet.setColumnWidth(i, 50 * Integer.parseInt(width));
				}

				Cell columCell = columnRow.createCell(i);
				// 合并二级字段
				if (!"".equals(secHeader) && !"#cspan".equals(columValue)) {
					Cell columCell3 = columnRow3.createCell(i);
					columCell3.setCellStyle(dataStyle);
					columCell3.setCellValue(I18nUtil.i18nCode(secHeader));
				}
				// 合并单元格
				if (!"".equals(secHeader) && "#cspan".equals(columValue)) {
					mergedRow = mergedRow + 1;
					mergedRowj = mergedRowj + 1;
					columCell = columnRow3.createCell(i);
					columValue = secHeader;
					isMergedRegion = 3;
				} else {
					if (mergedRowj != 0) {
						CellRangeAddress region = new CellRangeAddress(1, 1, i - mergedRowj - 1, i - 1);
						sheet.addMergedRegion(region);
						setBorderStyle(BorderStyle.THIN, region, sheet);
					}
					mergedRowj = 0;
				}

				if (mergedRowj != 0) {
					if (i == fieldList.size() - 1) {
						CellRangeAddress region = new CellRangeAddress(1, 1, i - mergedRowj, i);
						sheet.addMergedRegion(region);
						setBorderStyle(BorderStyle.THIN, region, sheet);
					}
				}
				if ("".equals(secHeader) && mergedRow != 0) {
					CellRangeAddress region = new CellRangeAddress(1, 2, i, i);
					sheet.addMergedRegion(region);
					setBorderStyle(BorderStyle.THIN, region, sheet);
				}

				columCell.setCellStyle(dataStyle);
				columCell.setCellValue(I18nUtil.i18nCode(columValue));

				// Only field columns get a note, taken from GridColumn.exportComment; addComment
				// skips it when that text is empty.
				if(ca!=null){
					addComment(drawing, reportType, columCell, ca.exportComment());
				}
			}
			String cellValue = "";
			CreationHelper creationHelper = workbook.getCreationHelper();
			for (int i = 0; i < list.size(); i++) {
				Row dataRows = sheet.createRow(i + isMergedRegion);
				for (int j = 0; j < fieldList.size(); j++) {
					Cell dataCell = dataRows.createCell(j);
					dataCell.setCellStyle(dataStyle);
					// Field columns read the field directly; the i18n and dictionary steps check
					// for GridColumn because unannotated fields are allowed here.
					if (!linkedMap.containsKey(fieldList.get(j))) {// 数据字段自带属性
						Field field = cls.getDeclaredField(fieldList.get(j));
						field.setAccessible(true);
						Object cellObject = field.get(list.get(i));
						if (field.getName().contains("picture") && cellObject != null) {
							Hyperlink hyperLink = creationHelper.createHyperlink(HyperlinkType.FILE);
							hyperLink.setAddress((String) cellObject);
							dataCell.setHyperlink(hyperLink);
						}
						if (!StringUtils.isEmpty(cellObject)) {
							if (field.getType() == Date.class || field.getType() == Timestamp.class) {
								DateType dateType = field.getAnnotation(DateType.class);
								String format = getDateFormt(dateType);
								cellValue = new SimpleDateFormat(format).format(cellObject);
							} else {
								// 根据所传map转换数据
								if (map != null && map.containsKey(field.getName())) {
									cellValue = String.valueOf(cellObject);
									if (map.get(field.getName()).containsKey(cellValue)) {
										cellValue = I18nUtil.i18nCode(map.get(field.getName()).get(cellValue));
									}
								} else {
									cellValue = String.valueOf(cellObject);
									if (field.getAnnotation(GridColumn.class) != null && field.getAnnotation(GridColumn.class).i18n()) {
										cellValue = I18nUtil.i18nCode(cellValue);
									}
									// 获取字典数据
									if (field.getAnnotation(GridColumn.class) != null && !StringUtils.isEmpty(field.getAnnotation(GridColumn.class).format())) {
										cellValue = I18nUtil
												.i18nCode(GridUtil.getDictionaryVal(field.getAnnotation(
														GridColumn.class).format(), cellValue));
									}
								}
							}
						} else {
							cellValue = "";
						}
					} else {// 动态数据字段属性
						// All Map fields of the row are merged, later ones overriding earlier ones
						// on equal keys, and the column key is looked up in the union; a row whose
						// maps lack the key shows an empty cell.
						Map extraDataMaps = new HashMap<>();
						for (String extraDataName : extraDataNames) {
							Field field = cls.getDeclaredField(extraDataName);
							field.setAccessible(true);
							Map mapDta = (Map) field.get(list.get(i));
							extraDataMaps.putAll(mapDta);
						}
						cellValue = String.valueOf(extraDataMaps.get(fieldList.get(j)));
					}
					dataCell.setCellValue(cellValue);
					if (StringUtils.isEmpty(cellValue) || "null".equals(cellValue)) {
						dataCell.setCellValue("");
					}
				}
			}
			// The workbook is returned unwritten; the caller decides the output format.
			return workbook;
		} catch (Exception e) {
			loger.error("", e);
			throw new ZKBusinessException("common_op_failed");
		}
	}

	/**
	 * 获取时间格式
	 * 
	 * @param dateType
	 * @return
	 */
	public static String getDateFormt(DateType dateType) {
		// Maps DateType.type to a SimpleDateFormat pattern, for example type "date" gives
		// yyyy-MM-dd; no annotation or an unrecognised type keeps the full date-time pattern.
		String format = "yyyy-MM-dd HH:mm:ss";
		if (dateType == null) {
			return format;
		}
		switch (dateType.type()) {
		case "date":
			format = "yyyy-MM-dd";
			break;
		case "time":
			format = "HH:mm:ss";
			break;
		case "timestamp":
			format = "yyyy-MM-dd HH:mm:ss";
			break;
		default:
			break;
		}
		return format;
	}

	/**
	 * Page event that prints "Page:n" as each page ends, right-aligned so the text ends at x 450,
	 * 30 points above the page's bottom edge.
	 */
	private static class Header extends PdfPageEventHelper {
		@Override
		public void onEndPage(PdfWriter pdfWriter, Document document) {
			ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_RIGHT,
					new Phrase("Page:" + pdfWriter.getCurrentPageNumber()), 450, 30, 0);
		}
	}

	/**
	 * 將workbook 轉換成Pdf 写入Output输出流中
	 * 
	 * @param workbook Excel Workbook
	 * @param out      输出流
	 * @throws DocumentException
	 * @throws FileNotFoundException
	 * 
	 */
	@SuppressWarnings({ "deprecation" })
	public static void ExecltoPdf(Workbook workbook, OutputStream out)
			throws DocumentException, FileNotFoundException {
		// Writes every sheet to an A3 document with 50-point margins, turning each non-empty row
		// into its own full-width table.
		try {
			Document iText_xls_2_pdf = new Document(PageSize.A3, 50, 50, 50, 50);
			PdfWriter writer = PdfWriter.getInstance(iText_xls_2_pdf, out);
			Header header = new Header();
			writer.setPageEvent(header);

			iText_xls_2_pdf.open();

			// 循环sheet
			int sheetSize = workbook.getNumberOfSheets();
			for (int i = 0; i < sheetSize; i++) {
				Sheet my_worksheet = workbook.getSheetAt(i);
				// 只循环Excel 是数据
				Iterator<Row> rowIterator = my_worksheet.iterator();
				while (rowIterator.hasNext()) {
					Row row = rowIterator.next();
					// Rows with no cells, such as an empty second header row, are skipped; each
					// table has one column per physical cell.
					int num = row.getPhysicalNumberOfCells();
					if (num == 0) {
						continue;
					}
					PdfPTable my_table = new PdfPTable(num);
					my_table.setWidthPercentage(100);

					int[] widths = new int[num];
					int widthIndex = 0;

					Iterator<Cell> cellIterator = row.cellIterator();
					while (cellIterator.hasNext()) {
						Cell cell = cellIterator.next();
						// Only STRING cells are placed; the exporters write every cell as text, so
						// each cell of their output is included.
						switch (cell.getCellType()) {
						case STRING:
							PdfPCell table_cell = new PdfPCell(
									new Paragraph(cell.getStringCellValue(), ZKBaseFontUtil.getBodyFont(cell.getStringCellValue())));
							table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
							// 设置标题的背景颜色
							if (1 == cell.getRowIndex()) {
								table_cell.setBackgroundColor(new BaseColor(217, 217, 217));
								// 总标题
							} else if (0 == cell.getRowIndex()) {
									table_cell = new PdfPCell(new Paragraph(cell.getStringCellValue(),
										ZKBaseFontUtil.getTitleFont(cell.getStringCellValue())));
									table_cell.setBorder(0);
									table_cell.setPaddingBottom(20);
									table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);

							}
							// The width array follows the order in which cells are added to the table.
							widths[widthIndex++] = my_worksheet.getColumnWidth(cell.getColumnIndex());
							my_table.addCell(table_cell);
							break;
						}
					}

					// setWidths treats the values as relative, so the sheet's column widths set
					// the proportions, for example 4500 and 9000 give a one-to-two split.
					my_table.setWidths(widths);
					iText_xls_2_pdf.add(my_table);

				}
			}

			// Closing the document finishes the PDF and writes its trailer to out.
			iText_xls_2_pdf.close();
			writer.close();
		} catch (Exception e) {
			loger.error("", e);
			// Every failure is rethrown as a DocumentException carrying only the message.
			throw new DocumentException(e.getMessage());
		}
	}

	/**
	 * Excel写到csv中
	 * 
	 * @param workbook workbook
	 * @param out      输出流
	 * @throws IOException io异常
	 */
	public static void ExecltoCsv(Workbook workbook, OutputStream out) throws IOException {
		// The UTF-8 byte order mark goes first so spreadsheet programs detect the encoding before
		// reading the text.
		byte uft8bom[] = { (byte) 0xef, (byte) 0xbb, (byte) 0xbf };

		out.write(uft8bom);
		OutputStreamWriter osw = new OutputStreamWriter(out, "UTF-8");
		BufferedWriter bw = new BufferedWriter(osw);
		Sheet my_worksheet = workbook.getSheetAt(0);
		Iterator<Row> rowIterator = my_worksheet.iterator();

		try {
			while (rowIterator.hasNext()) {
				// 一行数据
				Row row = rowIterator.next();
				// 一行总列数
				int num = row.getPhysicalNumberOfCells();
				// Empty rows produce no line at all.
				if (num == 0) {
					continue;
				}
				Iterator<Cell> cellIterator = row.cellIterator();
				// 遍历一行的每一列
				while (cellIterator.hasNext()) {
					Cell cell = cellIterator.next();
					// Only STRING cells are written; cells of any other type leave no field.
					switch (cell.getCellType()) {
					case STRING:
						// 写入一列，加一个双引号，防止数据中因有逗号，而导致用Excel打开后格式不对；数据中的双引号需转义
						bw.append("\"" + cell.getStringCellValue().replace("\"", "\"\"") + "\"");
						// Each value is followed by a comma, so a row a, b, c becomes "a","b","c",
						// with a trailing comma, and then the line separator.
						bw.append(",");
						break;
					}

				}
				// 写入一行后换行
				bw.append(System.getProperty("line.separator"));

			}

			// The writer is flushed before out is closed so buffered text reaches the stream;
			// closing out here closes the caller's stream too.
			bw.flush();
			out.close();
			bw.close();
			osw.close();

		} catch (IOException e) {
			loger.error("", e);
			throw e;
		}
	}

	/**
	 * Draws the border along all four edges of the region's cells, so a merged area is outlined as
	 * one block.
	 */
	public static void setBorderStyle(BorderStyle border, CellRangeAddress region, Sheet sheet) {
		RegionUtil.setBorderBottom(border, region, sheet);
		RegionUtil.setBorderLeft(border, region, sheet);
		RegionUtil.setBorderRight(border, region, sheet);
		RegionUtil.setBorderTop(border, region, sheet);
	}

	/**
	 * Sets the headers of a file download named fileName_yyyyMMddHHmmss.reportType and returns the
	 * response's stream.
	 */
	public static OutputStream getOutputStream(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response, String fileName, String reportType) throws IOException {
		// The name gets a yyyyMMddHHmmss timestamp and the extension, for example Report_ followed
		// by 14 digits and .xlsx.
		String name = fileName + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType;
		response.setCharacterEncoding("UTF-8");
		// Only pdf gets its own content type; xls, xlsx, csv and txt are all sent as
		// application/vnd.ms-excel.
		response.setContentType(PDF.equals(reportType) ? "application/pdf" : "application/vnd.ms-excel");
		// filename* carries the UTF-8 percent-encoded name so non-ASCII names survive; URLEncoder
		// turns spaces into +, which is replaced by %20 for this header.
		response.setHeader("Content-Disposition",
				"attachment;filename*=UTF-8''" + java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
		return response.getOutputStream();
	}

	/**
	 * 导入模板: the title row and the row of column labels, laid out as excelImport reads them. A
	 * column that is a field of cls with a GridColumn label gets that label, any other the text
	 * given for it; each label carries its field as the comment "(field)".
	 */
	public static void excelExportTemplate(Class<?> cls, JSONObject columnNames, String gridName, String reportType,
			String docPassword, String setPasswordFlag, OutputStream outputStream) throws IOException {
		// Any reportType other than xls yields an xlsx workbook.
		Workbook workbook = XLS.equals(reportType) ? new HSSFWorkbook() : new XSSFWorkbook();
		Sheet sheet = workbook.createSheet(gridName);
		// Row 0 holds gridName and row 1 the labels, the layout excelImport expects, whose data
		// then starts at row 2.
		sheet.createRow(0).createCell(0).setCellValue(gridName);
		Row head = sheet.createRow(1);
		Drawing drawing = sheet.createDrawingPatriarch();
		int col = 0;
		for (Map.Entry<String, Object> column : columnNames.entrySet()) {
			String label = String.valueOf(column.getValue());
			// A field with a non-empty GridColumn label gets its translated label, the text
			// excelImport matches; any other column gets the JSON value as given.
			GridColumn gridColumn = Arrays.stream(cls.getDeclaredFields()).filter(f -> f.getName().equals(column.getKey()))
					.map(f -> f.getAnnotation(GridColumn.class)).filter(g -> g != null && !StringUtils.isEmpty(g.label()))
					.findFirst().orElse(null);
			Cell cell = head.createCell(col++);
			cell.setCellValue(gridColumn != null ? I18nUtil.i18nCode(gridColumn.label()) : label);
			// The drawing matches the workbook kind, so the report type is reduced to xls or xlsx
			// to keep addComment's cast valid; "pdf" here builds an XSSF workbook and XSSF notes.
			addComment(drawing, XLS.equals(reportType) ? XLS : XLSX, cell, "(" + column.getKey() + ")");
		}
		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		// The template is rendered into memory so it can be encrypted; without a password the
		// bytes are copied to outputStream and it is left open, while writeWithPassword closes it.
		workbook.write(plain);
		if ("true".equals(setPasswordFlag) && !StringUtils.isEmpty(docPassword)) {
			writeWithPassword(plain.toByteArray(), reportType, docPassword, outputStream);
		} else {
			outputStream.write(plain.toByteArray());
		}
	}

	/**
	 * Like excelImport; a file that opens only with a password is opened with docPassword first.
	 */
	public static <T> List<T> excelImportByPassword(InputStream inputStream, Class<T> cls,
			Map<String, Map<String, String>> map, String docPassword) throws IOException {
		// With a password, WorkbookFactory decrypts the file, the workbook is written back
		// unencrypted into memory, and that copy is imported; without one, the stream goes
		// straight to excelImport.
		if (!StringUtils.isEmpty(docPassword)) {
			ByteArrayOutputStream plain = new ByteArrayOutputStream();
			try (Workbook workbook = org.apache.poi.ss.usermodel.WorkbookFactory.create(inputStream, docPassword)) {
				workbook.write(plain);
			}
			inputStream = new ByteArrayInputStream(plain.toByteArray());
		}
		return excelImport(inputStream, cls, map);
	}
}

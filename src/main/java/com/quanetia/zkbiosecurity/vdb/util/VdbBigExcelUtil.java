/*
 * Builds Excel exports of extension records and extension bind rules. It picks a streaming .xlsx
 * writer or an in-memory .xls workbook from the system.maxExportCount setting. Both paths lay out
 * the sheet the same way: a title row merged across all columns, a header row whose cells carry
 * notes built from the attribute-comment maps, and one data row per item from row 2 down. Each
 * attrs entry has the form "label-field": the label heads the column, and the field is read from
 * every item through VdbExportInfoUtil.getFieldValue. On the streaming path, an
 * ExportParameterItem carries the workbook, sheet, styles and first data row from the header step
 * to the body step, so the header has to be built first.
 */
package com.quanetia.zkbiosecurity.vdb.util;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.web.bean.ExportParameterItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsExportItem;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFDrawing;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Holds only static helpers; the logger is its only state.
 */
public class VdbBigExcelUtil {

	private static final Logger log = LoggerFactory.getLogger(VdbBigExcelUtil.class);

	/**
	 * Maps each extension field name to the tip appended to its header note. A value starting with
	 * a space stays on the note's first line after the field name; one starting with "\r\n" goes
	 * on a new line. Required fields start with the common_jqMsg_required text. The map is rebuilt
	 * through I18nUtil on every call.
	 */
	public static Map<String, String> getExtensionAttributeComment() {
		Map<String, String> map = new LinkedHashMap<>();
		map.put("extensionNumber", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n"
				+ I18nUtil.i18nCode("vdb_extensions_numberRule"));
		map.put("name", " " + I18nUtil.i18nCode("common_jqMsg_required"));
		map.put("sipAccount", " " + I18nUtil.i18nCode("vdb_extensions_sipAccount"));
		map.put("sipUrl", "\r\n" + I18nUtil.i18nCode("vdb_extensions_sipUrlTip"));
		map.put("cidNumber", "\r\n" + I18nUtil.i18nCode("vdb_extensions_cidNumberTip"));
		map.put("cidName", "\r\n" + I18nUtil.i18nCode("vdb_extensions_cidNameTip"));
		return map;
	}

	/**
	 * Returns true only when the property is set and its integer value is above 30000. For
	 * example, 50000 takes the streaming .xlsx path, while 30000 or an unset property takes the
	 * .xls path. A non-integer value makes Integer.parseInt throw NumberFormatException, and since
	 * export calls this before its try blocks, that exception reaches the caller unwrapped.
	 */
	public static boolean isBigExport() {
		String count = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.maxExportCount");
		if (!StringUtils.isEmpty(count)) {
			return Integer.parseInt(count) > 30000;
		}
		return false;
	}

	/**
	 * Writes data as a spreadsheet to outputStream, using the path chosen by isBigExport. On
	 * either path the caller's stream is flushed and closed in a finally block, so the caller must
	 * not write to it afterwards.
	 */
	public static void export(List<VdbExtensionsExportItem> data, Class<VdbExtensionsExportItem> cls, String[] attrs,
			String fileName, OutputStream outputStream) throws Exception {
		// 使用系统时间做计时单位
		long start = System.currentTimeMillis();
		// 根据是否启动大数据量开关，判断按何种方式导出
		if (isBigExport()) {
			// Any exception from building or writing is replaced by
			// ZKBusinessException("common_op_failed"), so the caller sees only that key, not the
			// original exception.
			try {
				ExportParameterItem<VdbExtensionsExportItem>    params = convertToExportParameter(data, cls, fileName, outputStream);
				exportXls(params, attrs);
			} catch (Exception e) {
				throw new ZKBusinessException("common_op_failed");
			} finally {
				if (outputStream != null) {
					outputStream.flush();
					outputStream.close();
				}
			}
		} else {
			// The 8 KB buffer wraps the caller's stream. Closing ops below also closes
			// outputStream, because BufferedOutputStream closes the stream it wraps.
			BufferedOutputStream ops = new BufferedOutputStream(outputStream, 8 * 1024);
			try {
				// The whole .xls workbook is built in memory before any byte is written.
				HSSFWorkbook workbook = generateExcelAndFillData(data, attrs, fileName);
				workbook.write(ops);
			} catch (Exception e) {
				throw new ZKBusinessException("common_op_failed");
			} finally {
				if (ops != null) {
					ops.flush();
					ops.close();
				}
				if (outputStream != null) {
					outputStream.flush();
					outputStream.close();
				}
			}
		}
		// Runs only after a successful export, since both catch blocks rethrow.
		log.info("Export data cost " + (System.currentTimeMillis() - start) + "ms");
	}

	/**
	 * 将普通的导出转化成大数据量的导出
	 */
	private static ExportParameterItem<VdbExtensionsExportItem> convertToExportParameter(List<VdbExtensionsExportItem> data,
			Class<VdbExtensionsExportItem> cls, String fileName, OutputStream outputStream) {
		// Copies only the four inputs. The book, sheet, styles and head row number are filled in
		// later by createHeaderForXls.
		ExportParameterItem<VdbExtensionsExportItem> params = new ExportParameterItem<>();
		params.setData(data);
		params.setCls(cls);
		params.setTableName(fileName);
		params.setOutputStream(outputStream);
		return params;
	}

	/**
	 * 以xlsx格式导出Excel
	 */
	private static void exportXls(ExportParameterItem<VdbExtensionsExportItem> params, String[] attrs) throws Exception {
		// The steps must run in this order: the header step creates the workbook and records the
		// first data row that the body step reads. The finally block runs close before dispose,
		// and dispose still runs if close throws, so the temporary row files are removed in both
		// cases.
		try {
			// 创建表头
		  createHeaderForXls(params, attrs);

			// 创建表体
		  createBodyForXls(params, attrs);

			// 写入文件流
			params.getBook().write(params.getOutputStream());
		} finally {
			if (params.getBook() != null) {
				// 释放xlsx内存
				try {
					params.getBook().close();
				} finally {
					((SXSSFWorkbook) params.getBook()).dispose();
				}
			}
		}
	}

	/**
	 * 创建Excel表头
	 */
	private static void createHeaderForXls(ExportParameterItem<VdbExtensionsExportItem> params, String[] attrs) {
		// 每1000条记录flush到磁盘
		SXSSFWorkbook book = new SXSSFWorkbook(1000);
		// With a window of 1000, SXSSF keeps at most 1000 rows in memory and writes older rows to
		// temporary files. setCompressTempFiles gzips those files, and dispose in exportXls
		// deletes them.
		book.setCompressTempFiles(true);
		// 头
		SXSSFSheet sheet = book.createSheet(params.getTableName());
		// 标题样式
		CellStyle headStyle = getHeadCellStyle(book);
		// 数据样式
		CellStyle dataStyle = getDataCellStyle(book);

		// Stored on params so createBodyForXls and exportXls can reach the same workbook, sheet
		// and styles.
		params.setBook(book);
		params.setSheet(sheet);
		params.setHeadStyle(headStyle);
		params.setDataStyle(dataStyle);

		// Row 0 holds the title and row 1 the column headers, so data starts at index 2.
		int rowNum = 2;

		Row titleRow = sheet.createRow(0);

		Cell titleCell = titleRow.createCell(0);
		// The regex "\\+" matches a literal plus, so every '+' becomes a space. The same
		// replacement is applied to each header label.
		titleCell.setCellValue(params.getTableName().replaceAll("\\+"," "));
		titleCell.setCellStyle(params.getHeadStyle());
		// Merges row 0 from column 0 to attrs.length - 1, so the title spans every column,
		// including columns left empty for null entries.
		sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, attrs.length - 1));

		// 单元格批注
		SXSSFDrawing drawing = sheet.createDrawingPatriarch();
		CreationHelper factory = book.getCreationHelper();
		// One anchor is shared by every note. Each note box spans columns 1 to 4 and rows 2 to 8
		// with zero offsets, so all boxes open at the same place. setRow and setColumn then tie
		// each note to its own header cell.
		ClientAnchor anchor = factory.createClientAnchor();
		// 批字窗口占用的列数
		anchor.setCol1(1);
		anchor.setCol2(4);
		// 批字窗口占用的行数
		anchor.setRow1(2);
		anchor.setRow2(8);
		anchor.setDx1(0);
		anchor.setDx2(0);
		anchor.setDy1(0);
		anchor.setDy2(0);
		Row headRow = sheet.createRow(1);
		Map<String, String> commentMap = getExtensionAttributeComment();
		for (int i = 0; i < attrs.length; i++) {
			if (attrs[i] != null) {
				// Splits an entry such as "Extension+Number-extensionNumber" into the label
				// "Extension Number" and the field "extensionNumber". Only the text between the
				// first and second '-' is used as the field name. An entry with no '-' makes
				// attr[1] throw ArrayIndexOutOfBoundsException.
				String[] attr = attrs[i].split("-");
				attr[0] = attr[0].replaceAll("\\+"," ");
				// 创建非自定义属性列头
				Cell cell = createCellForXls(sheet, headRow, i, attr[0], params.getDataStyle());
				// The note is pers_export_templateCommentName formatted with the field name,
				// followed by the field's tip when the map has one. For example, extensionNumber
				// gets the required text and then the number rule on a new line.
				String commentStr = I18nUtil.i18nCode("pers_export_templateCommentName", attr[1]);

				String attrComment = commentMap.get(attr[1]);
				if (!StringUtils.isEmpty(attrComment)) {
					commentStr += attrComment;
				}
				Comment comment = drawing.createCellComment(anchor);
				RichTextString str = factory.createRichTextString(commentStr);
				comment.setString(str);
				comment.setRow(cell.getRowIndex());
				comment.setColumn(cell.getColumnIndex());
				cell.setCellComment(comment);
			}
		}

		params.setHeadRowNumber(rowNum);
		// createFreezePane(0, 2, 0, 2) freezes rows 0 and 1, so the title and headers stay visible
		// while scrolling. No columns are frozen.
		sheet.createFreezePane(0, rowNum, 0, rowNum);
	}

	/**
	 * 创建Excel表体
	 */
	private static void createBodyForXls(ExportParameterItem<VdbExtensionsExportItem> params, String[] attrs) throws Exception {
		List<VdbExtensionsExportItem> data = params.getData();
		Sheet sheet = params.getSheet();
		// A null or empty list leaves only the title and header rows.
		if (Objects.nonNull(data) && data.size() > 0) {
			String value;
			for (int i = 0; i < data.size(); i++) {
				VdbExtensionsExportItem item = data.get(i);
				// Item i goes to row 2 + i: the first item lands on row 2 and the tenth on row 11.
				// Rows are created in ascending order, which SXSSF needs because rows already
				// flushed to disk cannot be created again.
				Row row = sheet.createRow(params.getHeadRowNumber() + i);
				for (int j = 0; j < attrs.length; j++) {
					// A null entry leaves its column empty in every data row, matching the header
					// gap.
					if (attrs[j] == null) {
						continue;
					}
					String param = attrs[j].split("-")[1];
					// A field name containing '.' is not looked up, so its cells are written as
					// empty strings.
					String[] paramArray = param.split("\\.");
					Object paramValue = null;
					if (paramArray.length < 2) {
						paramValue = VdbExportInfoUtil.getFieldValue(item, param);
					}
					// Commas in the value's toString become '&', so "A,B" is written as "A&B". A
					// null value becomes an empty string.
					value = paramValue != null ? paramValue.toString().replaceAll(",", "&") : "";
					createCellForXls(sheet, row, j, value, params.getDataStyle());
				}
			}
		}
	}

	/**
	 * 获取头样式;设置标题样式
	 */
	private static CellStyle getHeadCellStyle(Workbook book) {
		// Title style: bold 10-point Arial, thin borders on all four sides, centred both ways.
		CellStyle headStyle = book.createCellStyle();
		Font font = book.createFont();
		font.setFontName("ARIAL");
		font.setFontHeightInPoints((short) 10);
		font.setBold(true);
		headStyle.setFont(font);

		headStyle.setBorderBottom(BorderStyle.THIN);// 下边框
		headStyle.setBorderLeft(BorderStyle.THIN);// 左边框
		headStyle.setBorderTop(BorderStyle.THIN);// 上边框
		headStyle.setBorderRight(BorderStyle.THIN);// 右边框
		headStyle.setAlignment(HorizontalAlignment.CENTER);// 水平
		headStyle.setVerticalAlignment(VerticalAlignment.CENTER);// 垂直
		return headStyle;
	}

	/**
	 * 获取数据cell样式;居中、边框
	 */
	private static CellStyle getDataCellStyle(Workbook book) {
		// Shared by the header and every data cell. Wrapping lets long values grow the row height
		// instead of spilling into the next column.
		CellStyle dataStyle = book.createCellStyle();
		dataStyle.setBorderBottom(BorderStyle.THIN);// 下边框
		dataStyle.setBorderLeft(BorderStyle.THIN);// 左边框
		dataStyle.setBorderTop(BorderStyle.THIN);// 上边框
		dataStyle.setBorderRight(BorderStyle.THIN);// 右边框
		// 设置自动换行
		dataStyle.setWrapText(true);
		dataStyle.setAlignment(HorizontalAlignment.CENTER);// 水平
		dataStyle.setVerticalAlignment(VerticalAlignment.CENTER);// 垂直
		return dataStyle;
	}

	/**
	 * 创建Cell
	 */
	private static Cell createCellForXls(Sheet sheet, Row row, int colInd, String attr, CellStyle style) {
		// Also sets the column width on every call, including once per body cell. 30 * 180 = 5400
		// units of 1/256 of a character, which is about 21 characters.
		Cell cell = row.createCell(colInd);
		// 固定列宽
		sheet.setColumnWidth(colInd, 30 * 180);
		// Every value is written as a string cell, so numbers and dates arrive as text.
		cell.setCellValue(attr);
		cell.setCellStyle(style);
		return cell;
	}

  /**
   * 生成Excel并填充数据
   *
   * @param data     待导出数据
   * @param attrs    属性
   * @param fileName 文件名
   * @return Excel
   */
  public static HSSFWorkbook generateExcelAndFillData(List<VdbExtensionsExportItem> data, String[] attrs,
      String fileName) throws Exception {
    // 创建HSSFWorkbook对象(excel的文档对象)
    HSSFWorkbook workbook = new HSSFWorkbook();
    // 建立新的sheet对象（excel的表单）
    HSSFSheet sheet = workbook.createSheet(fileName);
    //  Sets the default width for columns in characters.
    sheet.setDefaultColumnWidth(attrs.length);
    // 创建批注
    HSSFPatriarch patriarch = sheet.createDrawingPatriarch();

    //创建单元格样式
    HSSFCellStyle style = workbook.createCellStyle();
    //设置居中风格
    style.setAlignment(HorizontalAlignment.CENTER);
    //创建字体
    HSSFFont font = workbook.createFont();
    //设置风格
    style.setVerticalAlignment(VerticalAlignment.CENTER);
    //设置居中
    style.setAlignment(HorizontalAlignment.CENTER);
    //设置字体大小
    font.setFontHeightInPoints((short) 14);
    //设置风格
    style.setFont(font);
    //设置自动换行
    style.setWrapText(true);
    //设置文本格式
    DataFormat dataFormat = workbook.createDataFormat();
    // "@" is Excel's built-in text format. Cells with this style keep what a user later types as
    // text, so an entry like 0012 is not turned into 12. This one style is used for the title, the
    // headers and the data.
    style.setDataFormat(dataFormat.getFormat("@"));

    //在sheet里创建第一行
    HSSFRow row = sheet.createRow(0);
    //创建单元格
    HSSFCell cell = row.createCell(0);
    //设置第一行第一列单元格内容
    cell.setCellValue(fileName);
    // Merges row 0 across all attrs.length columns so the title spans the table.
    sheet.addMergedRegion(new CellRangeAddress(0,0,0,attrs.length-1));
    //设置单元格样式
    cell.setCellStyle(style);
    //设置行高
    row.setHeightInPoints(20);
    // setHeight takes twips, which are 1/20 of a point. 15 * 36 = 540 twips, or 27 points, and
    // this replaces the 20 points set just before. The header row below gets the same height.
    row.setHeight((short) (15 * 36));
    // 创建行
    row = sheet.createRow(1);
    row.setHeightInPoints(20);
    row.setHeight((short) (15 * 36));
    // Each non-null column gets the fixed width of 5400 units. The default width set earlier,
    // attrs.length characters, applies only to columns left out here.
    for (int i = 0; i < attrs.length; i++) {
     if (attrs[i] != null) {
      // 设置列宽
      sheet.setColumnWidth(i, 30 * 180);
      // 创建单元格并设置单元格内容
      cell = row.createCell(i);

      // Parses the entry the same way as createHeaderForXls: the label has '+' turned into spaces,
      // and the field is the text after the first '-'.
      String[] attr = attrs[i].split("-");
      attr[0] = attr[0].replaceAll("\\+"," ");
      cell.setCellValue(attr[0]);

      cell.setCellStyle(style);

      String commentStr = I18nUtil.i18nCode("pers_export_templateCommentName", attr[1]);

      // The tip map is rebuilt for each header column, so its I18nUtil lookups repeat once per
      // column.
      Map<String, String> commentMap = getExtensionAttributeComment();
      String attrComment = commentMap.get(attr[1]);
      if (!StringUtils.isEmpty(attrComment)) {
       commentStr += attrComment;
      }

      // 设置批注
      HSSFComment comment = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
      // Uses the same anchor box as the streaming path: columns 1 to 4, rows 2 to 8.
      comment.setString(new HSSFRichTextString(commentStr));
      cell.setCellComment(comment);
     }
    }

    if (Objects.nonNull(data) && data.size() > 0) {
      for (VdbExtensionsExportItem extension : data) {
       // 判断是否有最后一行,有最后一行就获取,后加一
       int lastRowNum = sheet.getLastRowNum();
       // After the header, getLastRowNum is 1, so the first item goes to row 2, the next to row 3,
       // and so on. An .xls sheet holds at most 65,536 rows, so at most 65,534 items fit below the
       // two top rows.
       row = sheet.createRow(lastRowNum + 1);
       for (int i = 0; i < attrs.length; i++) {
        if (attrs[i] != null) {
         // 创建单元格并设置单元格内容
         cell = row.createCell(i);
         String param = attrs[i].split("-")[1];
         String[] paramArray = param.split("\\.");
         Object paramValue = null;
         // As on the streaming path, a dotted field name yields an empty cell, and commas become
         // '&'.
         if (paramArray.length < 2) {
          paramValue = VdbExportInfoUtil.getFieldValue(extension, param);
         }
         cell.setCellValue(paramValue != null ? paramValue.toString().replaceAll(",", "&") : "");

         cell.setCellStyle(style);
        }
       }
      }
    }

    return workbook;
  }

  /**
   * Builds the note tips for bind-rule columns. The bindType tip lists the allowed values taken
   * from the vdbExtensionBindType dictionary through the Spring-managed
   * BaseDictionaryValueService.
   */
  public static Map<String, String> getExtensionBindAttributeComment(){
    Map<String, String> map = new LinkedHashMap<>();

    BaseDictionaryValueService baseDictionaryValueService = SpringContextUtil.getBean(BaseDictionaryValueService.class);
    List<BaseDictionaryValueItem> certTypeList = baseDictionaryValueService.getDictionaryValues("vdbExtensionBindType");
    StringBuilder bindType = new StringBuilder();
    for (BaseDictionaryValueItem certType : certTypeList) {
      // Appends each dictionary value followed by a comma, which leaves a trailing comma for the
      // substring below to cut.
      bindType.append(certType.getDictValue()).append(",");
    }
    map.put("extensionNumber", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("pers_export_dataExist"));
    // substring drops the trailing comma, so values X and Y give "X,Y," and then "X,Y". An empty
    // dictionary list makes substring(0, -1) throw StringIndexOutOfBoundsException.
    map.put("bindType", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("vdb_person_bindUserType") + ":" + bindType.substring(0, bindType.length() - 1));
    map.put("bindObject", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("vdb_person_bindObjectTip"));

    return map;
  }

  /**
   * Same flow as export, but for bind-rule items: isBigExport chooses the path, failures become
   * ZKBusinessException("common_op_failed"), and the caller's stream is closed in every case.
   */
  public static void exportBindItem(List<VdbExtensionBindRuleExportItem> data, Class<VdbExtensionBindRuleExportItem>  cls, String[] attrs,
                           String fileName, OutputStream outputStream) throws Exception {
    // 使用系统时间做计时单位
    long start = System.currentTimeMillis();
    // 根据是否启动大数据量开关，判断按何种方式导出
    if (isBigExport()) {
      try {
        // Builds the parameter object that exportBindItemXls fills and writes.
        ExportParameterItem<VdbExtensionBindRuleExportItem> params = convertToBindExportParameter(data, cls, fileName, outputStream);
        exportBindItemXls(params, attrs);
      } catch (Exception e) {
        throw new ZKBusinessException("common_op_failed");
      } finally {
        if (outputStream != null) {
          outputStream.flush();
          outputStream.close();
        }
      }
    } else {
      BufferedOutputStream ops = new BufferedOutputStream(outputStream, 8 * 1024);
      try {
        HSSFWorkbook workbook = generateBindItemExcelAndFillData(data, attrs, fileName);
        workbook.write(ops);
      } catch (Exception e) {
        throw new ZKBusinessException("common_op_failed");
      } finally {
        if (ops != null) {
          ops.flush();
          ops.close();
        }
        if (outputStream != null) {
          outputStream.flush();
          outputStream.close();
        }
      }
    }
    log.info("Export data cost " + (System.currentTimeMillis() - start) + "ms");
  }

  /**
   * 将普通的导出转化成大数据量的导出
   */
  private static ExportParameterItem<VdbExtensionBindRuleExportItem> convertToBindExportParameter(List<VdbExtensionBindRuleExportItem> data,
                                                                                    Class<VdbExtensionBindRuleExportItem> cls, String fileName, OutputStream outputStream) {
    // Like convertToExportParameter, this fills only data, class, table name and stream.
    ExportParameterItem<VdbExtensionBindRuleExportItem> params = new ExportParameterItem<>();
    params.setData(data);
    params.setCls(cls);
    params.setTableName(fileName);
    params.setOutputStream(outputStream);
    return params;
  }

  /**
   * 以xlsx格式导出Excel
   */
  private static void exportBindItemXls(ExportParameterItem<VdbExtensionBindRuleExportItem> params, String[] attrs) throws Exception {
    // Same order as exportXls: header, then body, then write; close runs before dispose in
    // finally.
    try {
      // 创建表头
      createBindItemHeaderForXls(params, attrs);

      // 创建表体
      createBindItemBodyForXls(params, attrs);

      // 写入文件流
      params.getBook().write(params.getOutputStream());
    } finally {
      if (params.getBook() != null) {
        // 释放xlsx内存
        try {
          params.getBook().close();
        } finally {
          ((SXSSFWorkbook) params.getBook()).dispose();
        }
      }
    }
  }

  /**
   * 创建Excel表头
   */
  private static void createBindItemHeaderForXls(ExportParameterItem<VdbExtensionBindRuleExportItem> params, String[] attrs) {
    // 每1000条记录flush到磁盘
    SXSSFWorkbook book = new SXSSFWorkbook(1000);
    // Same 1000-row window and compressed temporary files as createHeaderForXls.
    book.setCompressTempFiles(true);
    // 头
    SXSSFSheet sheet = book.createSheet(params.getTableName());
    // 标题样式
    CellStyle headStyle = getHeadCellStyle(book);
    // 数据样式
    CellStyle dataStyle = getDataCellStyle(book);

    params.setBook(book);
    params.setSheet(sheet);
    params.setHeadStyle(headStyle);
    params.setDataStyle(dataStyle);

    int rowNum = 2;

    Row titleRow = sheet.createRow(0);

    Cell titleCell = titleRow.createCell(0);
    titleCell.setCellValue(params.getTableName().replaceAll("\\+"," "));
    titleCell.setCellStyle(params.getHeadStyle());
    sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, attrs.length - 1));

    // 单元格批注
    SXSSFDrawing drawing = sheet.createDrawingPatriarch();
    CreationHelper factory = book.getCreationHelper();
    ClientAnchor anchor = factory.createClientAnchor();
    // 批字窗口占用的列数
    anchor.setCol1(1);
    anchor.setCol2(4);
    // 批字窗口占用的行数
    anchor.setRow1(2);
    anchor.setRow2(8);
    anchor.setDx1(0);
    anchor.setDx2(0);
    anchor.setDy1(0);
    anchor.setDy2(0);
    Row headRow = sheet.createRow(1);
    // Built once per header here, which means one dictionary query per export on this path.
    Map<String, String> commentMap = getExtensionBindAttributeComment();
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i] != null) {
        String[] attr = attrs[i].split("-");
        attr[0] = attr[0].replaceAll("\\+"," ");
        // 创建非自定义属性列头
        Cell cell = createCellForXls(sheet, headRow, i, attr[0], params.getDataStyle());
        // Note text is the formatted field name plus the bind tip when the field has one.
        String commentStr = I18nUtil.i18nCode("pers_export_templateCommentName", attr[1]);

        String attrComment = commentMap.get(attr[1]);
        if (!StringUtils.isEmpty(attrComment)) {
          commentStr += attrComment;
        }
        Comment comment = drawing.createCellComment(anchor);
        RichTextString str = factory.createRichTextString(commentStr);
        comment.setString(str);
        comment.setRow(cell.getRowIndex());
        comment.setColumn(cell.getColumnIndex());
        cell.setCellComment(comment);
      }
    }

    // Data rows start at index 2; the freeze pane keeps the title and header rows in view.
    params.setHeadRowNumber(rowNum);
    sheet.createFreezePane(0, rowNum, 0, rowNum);
  }

  /**
   * 创建Excel表体
   */
  private static void createBindItemBodyForXls(ExportParameterItem<VdbExtensionBindRuleExportItem> params, String[] attrs) throws Exception {
    List<VdbExtensionBindRuleExportItem> data = params.getData();
    Sheet sheet = params.getSheet();
    if (Objects.nonNull(data) && data.size() > 0) {
      String value;
      for (int i = 0; i < data.size(); i++) {
        VdbExtensionBindRuleExportItem item = data.get(i);
        // Item i goes to row 2 + i, in ascending order as SXSSF needs.
        Row row = sheet.createRow(params.getHeadRowNumber() + i);
        for (int j = 0; j < attrs.length; j++) {
          if (attrs[j] == null) {
            continue;
          }
          String param = attrs[j].split("-")[1];
          String[] paramArray = param.split("\\.");
          Object paramValue = null;
          // Only plain field names are read; a dotted name leaves the cell empty.
          if (paramArray.length < 2) {
            paramValue = VdbExportInfoUtil.getFieldValue(item, param);
          }
          value = paramValue != null ? paramValue.toString().replaceAll(",", "&") : "";
          createCellForXls(sheet, row, j, value, params.getDataStyle());
        }
      }
    }
  }

  /**
   * 生成Excel并填充数据
   *
   * @param data     待导出数据
   * @param attrs    属性
   * @param fileName 文件名
   * @return Excel
   */
  public static HSSFWorkbook generateBindItemExcelAndFillData(List<VdbExtensionBindRuleExportItem> data, String[] attrs,
                                                String fileName) throws Exception {
    // 创建HSSFWorkbook对象(excel的文档对象)
    HSSFWorkbook workbook = new HSSFWorkbook();
    // 建立新的sheet对象（excel的表单）
    HSSFSheet sheet = workbook.createSheet(fileName);
    //  Sets the default width for columns in characters.
    sheet.setDefaultColumnWidth(attrs.length);
    // 创建批注
    HSSFPatriarch patriarch = sheet.createDrawingPatriarch();

    //创建单元格样式
    HSSFCellStyle style = workbook.createCellStyle();
    //设置居中风格
    style.setAlignment(HorizontalAlignment.CENTER);
    //创建字体
    HSSFFont font = workbook.createFont();
    //设置风格
    style.setVerticalAlignment(VerticalAlignment.CENTER);
    //设置居中
    style.setAlignment(HorizontalAlignment.CENTER);
    //设置字体大小
    font.setFontHeightInPoints((short) 14);
    //设置风格
    style.setFont(font);
    //设置自动换行
    style.setWrapText(true);
    //设置文本格式
    DataFormat dataFormat = workbook.createDataFormat();
    // Uses the text format "@", as in generateExcelAndFillData, for the title, headers and data.
    style.setDataFormat(dataFormat.getFormat("@"));

    //在sheet里创建第一行
    HSSFRow row = sheet.createRow(0);
    //创建单元格
    HSSFCell cell = row.createCell(0);
    //设置第一行第一列单元格内容
    cell.setCellValue(fileName);
    sheet.addMergedRegion(new CellRangeAddress(0,0,0,attrs.length-1));
    //设置单元格样式
    cell.setCellStyle(style);
    //设置行高
    row.setHeightInPoints(20);
    // 540 twips, or 27 points, replacing the 20 points set on the line before.
    row.setHeight((short) (15 * 36));
    // 创建行
    row = sheet.createRow(1);
    row.setHeightInPoints(20);
    row.setHeight((short) (15 * 36));
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i] != null) {
        // 设置列宽
        sheet.setColumnWidth(i, 30 * 180);
        // 创建单元格并设置单元格内容
        cell = row.createCell(i);

        String[] attr = attrs[i].split("-");
        attr[0] = attr[0].replaceAll("\\+"," ");
        cell.setCellValue(attr[0]);

        cell.setCellStyle(style);

        String commentStr = I18nUtil.i18nCode("pers_export_templateCommentName", attr[1]);

        // Rebuilt inside the column loop, so the dictionary service is queried once for each
        // non-null column.
        Map<String, String> commentMap = getExtensionBindAttributeComment();
        String attrComment = commentMap.get(attr[1]);
        if (!StringUtils.isEmpty(attrComment)) {
          commentStr += attrComment;
        }

        // 设置批注
        HSSFComment comment = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
        comment.setString(new HSSFRichTextString(commentStr));
        cell.setCellComment(comment);
      }
    }

    if (Objects.nonNull(data) && data.size() > 0) {
      for (VdbExtensionBindRuleExportItem item : data) {
        // 判断是否有最后一行,有最后一行就获取,后加一
        int lastRowNum = sheet.getLastRowNum();
        // Appends each item after the last existing row, starting at row 2.
        row = sheet.createRow(lastRowNum + 1);
        for (int i = 0; i < attrs.length; i++) {
          if (attrs[i] != null) {
            // 创建单元格并设置单元格内容
            cell = row.createCell(i);
            String param = attrs[i].split("-")[1];
            String[] paramArray = param.split("\\.");
            Object paramValue = null;
            if (paramArray.length < 2) {
              paramValue = VdbExportInfoUtil.getFieldValue(item, param);
            }
            // A null value becomes an empty cell; commas become '&'.
            cell.setCellValue(paramValue != null ? paramValue.toString().replaceAll(",", "&") : "");

            cell.setCellStyle(style);
          }
        }
      }
    }

    return workbook;
  }

  /**
   * Maps device field names to their note tips. The fields from name through deviceNo start with
   * the required text, followed by a rule or hint on a new line.
   */
  public static Map<String, String> getDeviceAttributeComment(){
    Map<String, String> map = new LinkedHashMap<>();

    map.put("name", " " + I18nUtil.i18nCode("common_jqMsg_required"));
    map.put("deviceType", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("vdb_deviceExport_typeRule"));
    map.put("ipAddress", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("common_ipAddress"));
    map.put("password", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("vdb_device_adminPassword"));
    map.put("authAreaName", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("pers_export_dataExist"));

    map.put("deviceNo", " " + I18nUtil.i18nCode("common_jqMsg_required") + "\r\n" + I18nUtil.i18nCode("vdb_deviceExport_deviceNoTip"));
    // From buildingName on, each tip starts with "\r\n" and has no required text, so these notes
    // show only a hint on a new line.
    map.put("buildingName", "\r\n" + I18nUtil.i18nCode("pers_export_dataExist"));
    map.put("unitName", "\r\n" + I18nUtil.i18nCode("pers_export_dataExist"));
    map.put("noUnit", "\r\n" + I18nUtil.i18nCode("vdb_deviceExport_noUnitTip"));
    map.put("roomNo", "\r\n" + I18nUtil.i18nCode("vdb_deviceExport_roomNoTip"));
    map.put("sync", "\r\n" + I18nUtil.i18nCode("vdb_device_roomSync"));

    return map;
  }

}

/*
 * Writes a list of person export items into a streaming XLSX workbook, optionally encrypts it with
 * a password, and writes the result to the caller's stream. export packs its arguments into an
 * ExportParameterItem, and exportXls runs createHeaderForXls and then createBodyForXls. The header
 * step creates the workbook, sheet and shared style and stores them on that item, and the body
 * step reads them back, so it must run first. Each attrs entry has the form "label-field": the
 * label fills the header row, and the field key drives the header comments and the value lookup
 * for each data row. Any exception other than ZKBusinessException becomes "common_op_failed", and
 * the output stream is flushed and closed in every case.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.web.bean.ExportParameterItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeRuleItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonExportItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFDrawing;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class PersBigExcelUtil{
	private static final Logger log = LoggerFactory.getLogger(PersBigExcelUtil.class);
	
	public static void export(List<PersPersonExportItem> data, Class<PersPersonExportItem> cls, String[] attrs, String fileName,
			OutputStream outputStream, boolean setPasswordFlag, String docPassword) throws Exception {
		long start = System.currentTimeMillis();
		
		try {
			ExportParameterItem<PersPersonExportItem> params = convertToExportParameter(data, cls, fileName,
					outputStream, setPasswordFlag, docPassword);
			exportXls(params, attrs);
		} catch (ZKBusinessException zke) {
			// Business errors pass through with their own message key, so the caller can show that
			// specific message.
			throw zke;
		} catch (Exception e) {
			throw new ZKBusinessException("common_op_failed");
		} finally {
			// The stream is closed here even after a failure, so callers must not write to it
			// after export returns.
			if (outputStream != null) {
				outputStream.flush();
				outputStream.close();
			}
		}
		
		// Reached only on success, because any exception has already left the method.
		log.info("Export data cost " + (System.currentTimeMillis() - start) + "ms");
	}
	
	/**
	 * 导出数据到Excel中
	 * @param params
	 * @param attrs 
	 * @throws Exception
	 */
	private static void exportXls(ExportParameterItem<PersPersonExportItem> params, String[] attrs) throws Exception {
		//创建标题行
		createHeaderForXls(params, attrs);
		//创建内容
		createBodyForXls(params, attrs);
		
		// The encrypted path also writes and closes the workbook itself; the plain path writes the
		// workbook straight to the caller's stream.
		if(params.isPasswordFlag()) {
			encryptionForXls(params);
		}else {
			params.getBook().write(params.getOutputStream());
			params.getBook().close();
		}
	}
	
	/**
	 * Serializes the whole workbook into memory, reopens those bytes as an OPC package, and saves
	 * it through an agile-mode encryptor into a new POIFS container, which is then written to the
	 * output stream.
	 */
	@SuppressWarnings("unused")
	private static void encryptionForXls(ExportParameterItem<PersPersonExportItem> params) {
		ByteArrayOutputStream workBookOutput = null;
		// An empty password is rejected before any work is done.
		if(StringUtils.isEmpty(params.getDocPassword())) {
			throw new ZKBusinessException("base_login_inputPass");
		}
		OutputStream encos = null;
        POIFSFileSystem fs = null;
        OPCPackage opc = null;
        try {
            workBookOutput = new ByteArrayOutputStream();
            params.getBook().write(workBookOutput);
            byte[] workbookBytes = workBookOutput.toByteArray();
            opc = OPCPackage.open(new ByteArrayInputStream(workbookBytes));
            EncryptionInfo info = new EncryptionInfo(EncryptionMode.agile);
            Encryptor enc = info.getEncryptor();
            enc.confirmPassword(params.getDocPassword());
            fs = new POIFSFileSystem();
            encos = enc.getDataStream(fs);
            opc.save(encos);
            // Each resource is set to null right after a successful close, so the finally block
            // does not close or revert it a second time.
            opc.close();
            opc = null;
            params.getBook().close();
            // The encryptor's stream must be closed before writeFilesystem, because closing it
            // finishes the encrypted content inside fs.
            encos.close();
            encos = null;
            fs.writeFilesystem(params.getOutputStream());
            fs.close();
            fs = null;
        } catch (Exception e) {
            log.error("Export data encryption error", e);
            throw new ZKBusinessException("common_op_failed");
        } finally {
            try {
                if(encos!=null) {
                    encos.close();
                }
            } catch (Exception e) {
            }
            try {
                if(opc!=null) {
                    // revert closes the package without saving; it only runs if the save path did
                    // not reach its own close.
                    opc.revert();
                }
            } catch (Exception e) {
            }
            try {
                if(fs!=null) {
                    fs.close();
                }
            } catch (Exception e) {
            }
            try {
                // dispose deletes the SXSSF temporary files, whether or not encryption succeeded.
                if(params.getBook() instanceof SXSSFWorkbook) {
                    ((SXSSFWorkbook) params.getBook()).dispose();
                }
            } catch (Exception e) {
            }
        	try {
        		if(workBookOutput!=null) {
        			workBookOutput.close();
        		}
            } catch (Exception e) {
            }
        }
	}
	
	@SuppressWarnings("rawtypes")
	private static ExportParameterItem<PersPersonExportItem> convertToExportParameter(List<PersPersonExportItem> data,
			Class<PersPersonExportItem> cls, String fileName, OutputStream outputStream, boolean setPasswordFlag,
			String docPassword) {
		// Only data, class, name, password settings and stream are set here; book, sheet, style
		// and head row number stay unset until createHeaderForXls fills them.
		ExportParameterItem<PersPersonExportItem> params = new ExportParameterItem();
		params.setData(data);
		params.setCls(cls);
		params.setTableName(fileName);
		params.setPasswordFlag(setPasswordFlag);
		params.setDocPassword(docPassword);
		params.setOutputStream(outputStream);
		return params;
	}
	
	/**
	 * 创建头部标题
	 * @param params
	 * @param attrs 
	 */
	@SuppressWarnings( "rawtypes" )
	private static void createHeaderForXls(ExportParameterItem<PersPersonExportItem> params, String[] attrs) {
		// The 1000-row window keeps at most that many rows in memory and flushes older rows to
		// temporary files, which are compressed here.
		SXSSFWorkbook book = new SXSSFWorkbook(1000);
		book.setCompressTempFiles(true);
		
		SXSSFSheet sheet = book.createSheet(params.getTableName());//创建工作表
		// The default width, in characters, is set to the number of exported columns;
		// createCellForXls later overrides each exported column.
		sheet.setDefaultColumnWidth(attrs.length);
		
		CellStyle headStyle = book.createCellStyle();
		headStyle.setAlignment(HorizontalAlignment.CENTER);//水平居中
		Font font = book.createFont();
		//设置headStyle基本属性（居中、字体）
		headStyle.setVerticalAlignment(VerticalAlignment.CENTER);
		headStyle.setAlignment(HorizontalAlignment.CENTER);
		font.setFontHeightInPoints((short) 14);//字体大小
		headStyle.setFont(font);
		
		// Handed to createBodyForXls through setHeadRowNumber, so the first data row is index 2.
		int rowNum = 2; //row1--标题 row2--字段(含批注) 数据从row3开始
		
		//row1-创建标题行
		Row titleRow = sheet.createRow(0);
		Cell titleCell = titleRow.createCell(0);
		titleCell.setCellValue(params.getTableName().replaceAll("\\+", " "));
		// The title cell is merged across every exported column.
		sheet.addMergedRegion(new CellRangeAddress(0,0,0,attrs.length-1));//合并
		titleCell.setCellStyle(headStyle);
		titleRow.setHeightInPoints(20.0f);
		// setHeight is in twentieths of a point and overrides the line above, so the row ends up
		// 540 / 20 = 27 points tall.
		titleRow.setHeight((short)(540));
		
		params.setBook(book);
		params.setSheet(sheet);
		// The same 14-point centered style is stored as the data style, so header and body cells
		// share it.
		params.setDataStyle(headStyle);
		
		//设置批注信息
		SXSSFDrawing drawing = sheet.createDrawingPatriarch();// 创建批注
		CreationHelper factory = book.getCreationHelper();  
        
		// One anchor is shared by every comment; it only places the popup box at columns 1 to 4
		// and rows 2 to 8, while each comment's own cell is set further down.
		ClientAnchor anchor = factory.createClientAnchor(); 
		anchor.setCol1(1); //批注第一列
		anchor.setCol2(4); //批注最后一列
		anchor.setRow1(2); //批注第一行
		anchor.setRow2(8); //批注最后一行
		anchor.setDx1(0);
		anchor.setDx2(0);
		anchor.setDy1(0);
		anchor.setDy2(0);
	
		Row headRow = sheet.createRow(1);
		headRow.setHeightInPoints(20.0f);
		headRow.setHeight((short)(540));
		Map<String, PersAttributeRuleItem> persAttributeRules = PersExportInfoUtil.getPersAttributeRule();
		Map<String, List<BaseDictionaryValueItem>> commentMap = getAttributeComment();
		//row2-导出字段
		for(int i = 0; i < attrs.length; i++) {
			// For an entry "Gender-gender", attr[0] is "Gender", the label, and attr[1] is
			// "gender", the key used for comments; an entry without "-" makes attr[1] out of
			// range.
			String[] attr = attrs[i].split("-");//字段中-分割，[0]字段名称  [1]字段内容
			attr[0] = attr[0].replaceAll("\\+", " ");
			Cell cell = createCellForXls(sheet, headRow, i, attr[0], params.getDataStyle());
			PersAttributeRuleItem persAttr = persAttributeRules.get(attr[1]);
			if(persAttr == null)  {
				persAttr = new PersAttributeRuleItem(attr[0]);
			}
			
			// Keys with no matching branch keep an empty string, and their header cell gets no
			// comment.
			String commentStr ="";
			
			//批注枚举数据类型1：证件类型
			if("certName".equals(attr[1])) {
		        List<BaseDictionaryValueItem> baseDictionaryValueItems=commentMap.get(attr[1]);
		        for(BaseDictionaryValueItem baseDictionaryValueItem:baseDictionaryValueItems) {
		        	commentStr+=I18nUtil.i18nCode(baseDictionaryValueItem.getDictValue())+"="+baseDictionaryValueItem.getCode()+"  ";
		        }
			}
			
			if("gender".equals(attr[1])) {
				List<BaseDictionaryValueItem> baseDictionaryValueItems=commentMap.get(attr[1]);
				for(BaseDictionaryValueItem baseDictionaryValueItem:baseDictionaryValueItems) {
					commentStr+=I18nUtil.i18nCode(baseDictionaryValueItem.getDictValue())+"="+baseDictionaryValueItem.getCode()+"  ";
				}
			}
			
			if("isFrom".equals(attr[1])) {
				// Concatenating null yields the text "null", so this label is listed once as
				// "=null" and once as "=0".
				commentStr += I18nUtil.i18nCode("pers_person_physicalCard")+"="+null+"  " ;
				commentStr += I18nUtil.i18nCode("pers_person_physicalCard")+"="+0+"  " ;
				commentStr += "ACMS=1  " ;
				commentStr += "AD=2  " ;
			}

			// The comment text is the pattern string of YYYY_MM_DD_HH_MM_SS.
			if("birthday".equals(attr[1])) {
				//批注枚举数据类型2：日期
				commentStr += DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue();
			}

			if("hireDate".equals(attr[1])) {
				//批注枚举数据类型3：日期
				commentStr += DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue();
			}

			if(!StringUtils.isEmpty(commentStr)) {
				// Each comment is built on the shared anchor and then pinned to this header cell's
				// own row and column.
				Comment comment = drawing.createCellComment(anchor);
				RichTextString str = factory.createRichTextString(commentStr);  
				comment.setString(str);
				comment.setRow(cell.getRowIndex());
				comment.setColumn(cell.getColumnIndex());
				cell.setCellComment(comment);
			}
		}

		params.setHeadRowNumber(rowNum);
	}
	
	/**
	 * Fetches the certificate-type and sex dictionaries from the Spring context on each call and
	 * keys them by the export field names certName and gender, which the header loop reads back.
	 */
	public static Map<String, List<BaseDictionaryValueItem>> getAttributeComment() {
        Map<String, List<BaseDictionaryValueItem>> map=new LinkedHashMap<>();
        BaseDictionaryValueService baseDictionaryValueService= SpringContextUtil.getBean(BaseDictionaryValueService.class);
        //1.证件类型
        List<BaseDictionaryValueItem> certTypeList = baseDictionaryValueService.getDictionaryValues("certificateType");
        map.put("certName",certTypeList);
        List<BaseDictionaryValueItem> genderList = baseDictionaryValueService.getDictionaryValues("sex");
        map.put("gender",genderList);
        return map;
    }

	
	/**
	 * 创建内容
	 * @param params
	 * @param attrs 
	 * @throws Exception
	 */
	@SuppressWarnings("rawtypes")
	private static void createBodyForXls(ExportParameterItem<PersPersonExportItem> params, String[] attrs) throws Exception {
		// Writes one row per item, starting at the head row number, with one string cell per attrs
		// entry, all in the header style.
		List<PersPersonExportItem> data = params.getData();
		Sheet sheet = params.getSheet();
		PersPersonExportItem item;
		if(Objects.nonNull(data) && data.size()>0) {
			for(int i=0; i<data.size(); i++) {
				item = data.get(i);
				Row row = sheet.createRow(params.getHeadRowNumber() + i);
				for(int j=0; j<attrs.length; j++) {
					// A plain key is read from the item itself; a dotted key such as "ext.code"
					// reads only "code" from the item's attribute extension, and the first segment
					// is never checked.
					String param = attrs[j].split("-")[1];
					String[] paramArray = param.split("\\.");
					Object paramValue = null;
					if(paramArray.length < 2) {
						paramValue = PersExportInfoUtil.getFieldValue(item, param);
					}else if(item.getAttributeExt() != null){
						paramValue = PersExportInfoUtil.getFieldValue(item.getAttributeExt(),paramArray[1]);
					}
					// Null becomes an empty string, and each comma becomes "&", so "A,B" is
					// written as "A&B".
					String value = paramValue != null ? paramValue.toString().replaceAll(",", "&") : "";
					createCellForXls(sheet, row, j, value, params.getDataStyle());
				}
			}
		}
	}
	
	/**
	 * 创建单元格
	 * @param sheet
	 * @param row
	 * @param colInd
	 * @param attr
	 * @param style
	 * @return
	 */
	private static Cell createCellForXls(Sheet sheet, Row row, int colInd, String attr, CellStyle style) {
		// Runs for every cell, so each header and body row sets column colInd to 5400 again; the
		// unit is 1/256 of a character, about 21 characters.
		sheet.setColumnWidth(colInd, 5400);
		Cell cell = row.createCell(colInd);
		cell.setCellValue(attr);
		cell.setCellStyle(style);
		return cell;
	}

	
}

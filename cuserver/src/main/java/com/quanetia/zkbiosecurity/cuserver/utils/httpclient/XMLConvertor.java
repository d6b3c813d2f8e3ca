/*
 * Converts JAXB-annotated objects to XML text and XML text back to objects. It reuses Marshaller
 * and Unmarshaller instances from two keyed Commons Pool pools built in the static block. Each
 * call builds a MarshallerBean key from the bound class and the header and escaping flags, borrows
 * an instance for that key, uses it, and returns it in a finally block. The two factories create
 * pooled instances on demand and cache one JAXBContext per key, so later instances for the same
 * key skip the costly context creation. JAXB marshallers and unmarshallers are not thread-safe, so
 * borrowing gives each caller exclusive use of an instance for one call.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.sun.xml.bind.marshaller.CharacterEscapeHandler;
import com.quanetia.zkbiosecurity.cuserver.utils.CustomCharacterEscapeHandler;
import com.quanetia.zkbiosecurity.cuserver.utils.SaxSources;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.sax.SAXSource;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.pool2.KeyedObjectPool;
import org.apache.commons.pool2.KeyedPooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericKeyedObjectPool;
import org.apache.commons.pool2.impl.GenericKeyedObjectPoolConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title XMLConvertor
 * @Description XML与对象之间的转换类，Marshaller/Unmarshaller通过对象池复用
 */
public final class XMLConvertor {

    private static final Logger logger = LoggerFactory.getLogger(XMLConvertor.class);

    /**
     * Shared by both pools; static initializers run in textual order, so this exists before the
     * static block below sets its per-key limits.
     */
    private static final GenericKeyedObjectPoolConfig CFG = new GenericKeyedObjectPoolConfig();
    /**
     * Keyed by MarshallerBean, so each distinct combination of class, header flag and escaping
     * flag has its own sub-pool of Marshallers.
     */
    private static final KeyedObjectPool<MarshallerBean, Marshaller> marPool;
    private static final KeyedObjectPool<MarshallerBean, Unmarshaller> unmarPool;

    /**
     * Only static members are used; the class is not meant to be instantiated.
     */
    private XMLConvertor() {
    }

    /**
     * 将对象转化成XML字串，isNeedHeader为false，转义处理器为直接输出
     *
     * @param object
     */
    public static <T> String convertBeanToXMLNoHeader(T object) {
        // The two-argument overload always sets isTransferred to true, so this produces output
        // with no XML declaration and no character escaping.
        return convertBeanToXML(object, false);
    }

    /**
     * @Title convertBeanToXML
     * @Description 将对象转化成XML字串
     */
    public static <T> String convertBeanToXML(T object, boolean isNeedHeader) {
        // Stays null when anything fails, so callers get null rather than an exception for a
        // failed conversion.
        String jaxbXMLStr = null;
        Marshaller marshaller = null;
        XMLConvertor.MarshallerBean marshallerBean = null;

        Writer outputWriter = new StringWriter();
        try {
            // The key uses the runtime class of object, so a subclass gets its own sub-pool and
            // JAXBContext; a null object throws NullPointerException here, which the catch below
            // logs.
            marshallerBean = new MarshallerBean.MashallerBeanBuilder()
                    .setClasses(object.getClass())
                    .setNeedHeader(isNeedHeader)
                    .setIsTransferred(true)
                    .build();
            // The factory creates a new marshaller when no idle one exists for this key; once 50
            // are borrowed for the same key, the pool's exhaustion policy applies.
            marshaller = XMLConvertor.marPool.borrowObject(marshallerBean);
            marshaller.marshal(object, outputWriter);
            // String.valueOf calls StringWriter.toString, which returns everything marshalled into
            // the buffer.
            jaxbXMLStr = String.valueOf(outputWriter);
        } catch (Exception e) {
            logger.error("XMLConvertor.convertBeanToXML, convert bean to XML error. exception{}", ExceptionUtils.getStackTrace(e));
        } finally {
            try {
                // Returning the instance lets the next call with an equal key reuse it; closing a
                // StringWriter leaves its content intact.
                XMLConvertor.marPool.returnObject(marshallerBean, marshaller);
                outputWriter.close();
            } catch (Exception e) {
                logger.error("XMLConvertor.convertBeanToXML, close output writer error. exception{}", ExceptionUtils.getStackTrace(e));
            }
        }
        return jaxbXMLStr;
    }

    /**
     * @param object
     * @param isNeedHeader
     * @Title convertBeanToXML
     * @Description 将对象转化成XML字串
     */
    public static <T> String convertBeanToXML(T object, boolean isNeedHeader, boolean isTransferred) {
        // Same flow as the two-argument form, but the caller chooses isTransferred; with false,
        // the marshaller keeps the CustomCharacterEscapeHandler set in makeObject.
        String jaxbXMLStr = null;
        Marshaller marshaller = null;
        XMLConvertor.MarshallerBean marshallerBean = null;

        Writer outputWriter = new StringWriter();
        try {
            marshallerBean = new MarshallerBean.MashallerBeanBuilder()
                    .setClasses(object.getClass())
                    .setNeedHeader(isNeedHeader)
                    .setIsTransferred(isTransferred)
                    .build();
            marshaller = XMLConvertor.marPool.borrowObject(marshallerBean);
            marshaller.marshal(object, outputWriter);
            jaxbXMLStr = String.valueOf(outputWriter);
        } catch (Exception e) {
            logger.error("XMLConvertor.convertBeanToXML convert bean to XML error, exception:", e);
        } finally {
            try {
                XMLConvertor.marPool.returnObject(marshallerBean, marshaller);
                outputWriter.close();
            } catch (Exception e) {
                logger.error("XMLConvertor.convertBeanToXML, close output writer error:", e);
            }
        }
        return jaxbXMLStr;
    }

    /**
     * @Title convertXMLToBean
     * @Description 将XML字串转成对象实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T convertXMLToBean(String inputString, Class<T> clazz) throws JAXBException {
        // 长度为15M
        if (null == inputString || inputString.length() > 15 * 1024 * 1024) {
            // The limit is 15 * 1024 * 1024 = 15,728,640 characters as counted by String.length;
            // null or longer input fails before any pool access.
            throw new JAXBException("String info is null or String is so bigger.");
        }
        T result = null;
        Unmarshaller jaxbUnmarshaller = null;
        MarshallerBean marshallerBean = null;
        try {
            // Only the class is set, so both flags stay false and all unmarshal calls for one
            // target class share a single key.
            marshallerBean = new MarshallerBean.MashallerBeanBuilder()
                    .setClasses(clazz)
                    .build();
            StringReader reader = new StringReader(inputString);
            SAXSource saxSource = SaxSources.newSecurityUnmarshalSource(reader);
            jaxbUnmarshaller = XMLConvertor.unmarPool.borrowObject(marshallerBean);
            // The cast is unchecked because of erasure; if the document's root maps to another
            // type, the ClassCastException appears only where the caller uses the result.
            result = (T) jaxbUnmarshaller.unmarshal(saxSource);
        } catch (Exception e) {
            logger.error("XMLConvertor.convertBeanToXML, convert XML to bean error, exception: {}", ExceptionUtils.getStackTrace(e));
            // A JAXBException passes through unchanged and any other exception is wrapped, so
            // callers only handle JAXBException.
            if (e instanceof JAXBException) {
                throw (JAXBException) e;
            }
            throw new JAXBException("Convert XML to bean error.", e);
        } finally {
            try {
                // Runs on success and on failure, so the borrowed instance goes back to its key's
                // sub-pool.
                XMLConvertor.unmarPool.returnObject(marshallerBean, jaxbUnmarshaller);
            } catch (Exception e) {
                logger.error("XMLConvertor.convertBeanToXML, convert XML to bean error, exception: {}", ExceptionUtils.getStackTrace(e));
            }
        }
        return result;
    }

    static {
        // Both pools use these settings: per key, at most 50 instances exist at once, and both
        // minimum and maximum idle are 5.
        final int PER_KEY_MAX_OBJECT = 50;
        XMLConvertor.CFG.setMaxTotalPerKey(PER_KEY_MAX_OBJECT);
        final int PER_KEY_IDLE_OBJECT = 5;
        XMLConvertor.CFG.setMaxIdlePerKey(PER_KEY_IDLE_OBJECT);
        final int PER_KEY_MIN_OBJECT = 5;
        XMLConvertor.CFG.setMinIdlePerKey(PER_KEY_MIN_OBJECT);
        marPool = new GenericKeyedObjectPool(new XMLConvertor.JaxbMarshallerFactory(), XMLConvertor.CFG);
        unmarPool = new GenericKeyedObjectPool(new XMLConvertor.JaxbUnmarshallerFactory(), XMLConvertor.CFG);
    }

    /**
     * Builds configured Marshallers for marPool, reusing one cached JAXBContext per key.
     */
    private static class JaxbMarshallerFactory implements KeyedPooledObjectFactory<XMLConvertor.MarshallerBean, Marshaller> {

        /**
         * A ConcurrentHashMap, because the pool may call makeObject from several threads at once.
         */
        protected Map<XMLConvertor.MarshallerBean, JAXBContext> contextMap = new ConcurrentHashMap();

        @Override
        public void activateObject(XMLConvertor.MarshallerBean key, PooledObject<Marshaller> paramPooledObject) {

        }

        @Override
        public PooledObject<Marshaller> makeObject(XMLConvertor.MarshallerBean marshallerBean) throws Exception {
            // Creating a JAXBContext is costly, so it is built once per key and shared by every
            // later marshaller for that key.
            if (!contextMap.containsKey(marshallerBean)) {
                JAXBContext context = JAXBContext.newInstance(marshallerBean.getClasses());
                contextMap.put(marshallerBean, context);
            }
            Marshaller marshaller = contextMap.get(marshallerBean).createMarshaller();
            // Output is UTF-8 and indented; JAXB_FRAGMENT is true when no header is requested,
            // which suppresses the XML declaration.
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, !marshallerBean.isNeedHeader());
            // The custom handler is the default; when isTransferred is true, the next setProperty
            // replaces it with the pass-through handler below.
            marshaller.setProperty("com.sun.xml.bind.characterEscapeHandler", new CustomCharacterEscapeHandler());
            if (marshallerBean.isTransferred()) {
                marshaller.setProperty("com.sun.xml.bind.characterEscapeHandler", new CharacterEscapeHandlerImpl());
            }
            return new DefaultPooledObject(marshaller);
        }

        @Override
        public void passivateObject(XMLConvertor.MarshallerBean paramK, PooledObject<Marshaller> paramPooledObject) {
        }

        @Override
        public boolean validateObject(XMLConvertor.MarshallerBean paramK, PooledObject<Marshaller> m) {
            // Instances are never rejected on validation, so an instance stays in circulation
            // until the pool destroys it.
            return true;
        }

        @Override
        public void destroyObject(XMLConvertor.MarshallerBean key, PooledObject<Marshaller> m) {
            // Dropping the cached context means the next makeObject for this key rebuilds it from
            // the key's classes.
            contextMap.remove(key);
        }


        // 不做任何转义，按原样输出字符
        static class CharacterEscapeHandlerImpl implements CharacterEscapeHandler {
            @Override
            public void escape(char[] ch, int start, int length, boolean isAttVal, Writer writer) throws IOException {
                // Characters such as < and & reach the output unchanged, so text passed through
                // this handler must already be valid XML content.
                writer.write(ch, start, length);
            }
        }

    }

    /**
     * Counterpart of the marshaller factory for unmarPool; the unmarshallers it creates get no
     * properties beyond the JAXB defaults.
     */
    private static class JaxbUnmarshallerFactory implements KeyedPooledObjectFactory<XMLConvertor.MarshallerBean, Unmarshaller> {

        protected Map<XMLConvertor.MarshallerBean, JAXBContext> contextMap = new ConcurrentHashMap();

        @Override
        public void activateObject(XMLConvertor.MarshallerBean key, PooledObject<Unmarshaller> p) {

        }

        @Override
        public void passivateObject(XMLConvertor.MarshallerBean key, PooledObject<Unmarshaller> p) {
        }

        @Override
        public PooledObject<Unmarshaller> makeObject(XMLConvertor.MarshallerBean key) throws Exception {
            if (!contextMap.containsKey(key)) {
                JAXBContext context = JAXBContext.newInstance(key.getClasses());
                contextMap.put(key, context);
            }
            return (PooledObject) new DefaultPooledObject(contextMap.get(key).createUnmarshaller());
        }

        @Override
        public void destroyObject(XMLConvertor.MarshallerBean key, PooledObject<Unmarshaller> p) {
            contextMap.remove(key);
        }

        @Override
        public boolean validateObject(XMLConvertor.MarshallerBean key, PooledObject<Unmarshaller> p) {
            return true;
        }

    }

    /**
     * Pool and context-cache key; equality over the class array and both flags decides which
     * sub-pool and cached JAXBContext a call uses.
     */
    private static class MarshallerBean {
        private boolean isNeedHeader;

        private boolean isTransferred;

        private Class<? extends Class>[] classes;

        public boolean isNeedHeader() {
            return isNeedHeader;
        }

        public boolean isTransferred() {
            return isTransferred;
        }

        /**
         * Returns a copy, so callers cannot change the array that hashCode and equals depend on.
         */
        public Class[] getClasses() {
            return Arrays.copyOf(classes, classes.length);
        }

        public MarshallerBean(MashallerBeanBuilder builder) {
            this.classes = builder.getClasses();
            this.isNeedHeader = builder.isNeedHeader();
            this.isTransferred = builder.isTransferred();
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result
                    + Arrays.hashCode(classes);
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each
            // flag changes the hash.
            result = prime * result + (isNeedHeader ? 1231 : 1237);
            result = prime * result + (isTransferred ? 1231 : 1237);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MarshallerBean other = (MarshallerBean) obj;
            // Classes are compared element by element in order, so the arrays [A, B] and [B, A]
            // form different keys.
            if (!Arrays.equals(classes, other.classes)) {
                return false;
            }

            if (isNeedHeader != other.isNeedHeader) {
                return false;
            }
            if (isTransferred != other.isTransferred) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "MarshallerBean [classes=" + Arrays.toString(classes) + ", isNeedHeader="
                    + isNeedHeader + ", isTransferred=" + isTransferred + "]";
        }


        /**
         * Both flags default to false until set; build passes this builder to the MarshallerBean
         * constructor, which reads the current settings.
         */
        static class MashallerBeanBuilder {
            private boolean isNeedHeader = false;

            private boolean isTransferred = false;

            private Class[] classes;

            public MashallerBeanBuilder setClasses(Class... classes) {
                this.classes = classes;
                return this;
            }

            public MashallerBeanBuilder setNeedHeader(boolean isNeedHeader) {
                this.isNeedHeader = isNeedHeader;
                return this;
            }

            public MashallerBeanBuilder setIsTransferred(boolean isTransferred) {
                this.isTransferred = isTransferred;
                return this;
            }

            public MarshallerBean build() {
                return new MarshallerBean(this);
            }

            public boolean isNeedHeader() {
                return isNeedHeader;
            }

            public boolean isTransferred() {
                return isTransferred;
            }

            public Class[] getClasses() {
                return classes;
            }

        }
    }
}

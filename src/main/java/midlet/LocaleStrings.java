/*
 * Holds the application's user-interface text as public static String fields, plus a list of
 * language choices. The fields start out with built-in default text. loadBundle replaces the
 * shared bundle table, copies one entry into each field through lookup, and builds languageOptions
 * as code/label pairs with parseLanguages. The fields, the bundle and languageOptions together
 * form one mutable global state that any caller can read directly. languageOptions stays null
 * until loadBundle has run at least once.
 */
package midlet;

import helper.Pair;
import helper.Strings;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A static-only holder that is never instantiated by its own code; all of its state lives in
 * static fields, so every caller shares one set of strings.
 */
public final class LocaleStrings
{
    /**
     * The key-to-string table from the last loadBundle call, kept so lookup and parseLanguages can
     * read it. It starts as an empty Hashtable, so a containsKey check finds nothing instead of
     * failing on null before any bundle is loaded.
     */
    private static Hashtable bundle = new Hashtable();

    /**
     * Defaults used only until the first loadBundle call. That call reassigns every field from
     * here to autoSuggestion, and a key missing from the bundle sets the field to "" rather than
     * keeping this default.
     */
    public static String introMessageLabel = "Meddelande intro...";
    public static String alsoFoundInYellowLabel = "Finns \u00e4ven tr\u00e4ffar i F\u00f6retag";
    public static String goToMyLocation = "G\u00e5 till min plats";
    public static String phoneLabel = "Telefon";
    public static String retrieveAddress = "H\u00e4mta adress...";
    public static String searching = "S\u00f6ker";
    public static String whereLabel = "Var:";
    public static String categories = "Branscher:";
    public static String mapAndRoute = "Kartor & v\u00e4gbeskrivning";
    /**
     * The blackberry-prefixed fields are separate strings from their plain counterparts, such as
     * infoPan. Each is loaded from its own key, so both versions must be present in a bundle.
     */
    public static String blackberryInfoPan = "trackball: Panorera kartan";
    public static String help = "Hj\u00e4lp";
    /**
     * Loaded from key "msgOf", while the field of is loaded from key "of". The two share default
     * text but are separate entries in the bundle.
     */
    public static String ofLabel = "av";
    public static String quit = "Avsluta";
    /**
     * cancel and decline share the same default text but come from the keys "cancel" and
     * "decline", so a bundle may give them different wording.
     */
    public static String cancel = "Avbryt";
    public static String saveToContactsPrompt = "L\u00e4gg till i dina kontakter?";
    public static String blackberryZoomOutHint = "Zooma ut, tryck [o]";
    public static String myLocation = "H\u00e4r befinner jag mig";
    public static String infoPan = "joystick: Panorera kartan";
    public static String reverseRoute = "Byt f\u00e4rdriktning";
    public static String newSearch = "Nytt s\u00f6k";
    public static String preferences = "Inst\u00e4llningar";
    public static String directionFrom = "V\u00e4gbeskrivning fr\u00e5n:";
    public static String deleteHistoryTitle = "Ta bort historik?";
    public static String infoNextInstruction = "4 : N\u00e4sta instruktion";
    public static String remove = "Ta bort";
    public static String notSupported = "Tyv\u00e4rr st\u00f6djer inte din handenhet den h\u00e4r funktionen";
    public static String infoLocateMe = "Om GPS \u00e4r tillg\u00e4ngligt, centrera kartan p\u00e5 din plats genom att trycka [0]";
    public static String callContents = "Ring...";
    public static String update = "uppdatera";
    public static String inLabel = "i";
    /**
     * The field name and its bundle key are spelled differently: this field reads key
     * "yourPostionCouldNotBeRetrieved" in loadBundle.
     */
    public static String yourPositionCouldNotBeRetrieved = "Din plats kunde inte h\u00e4mtas";
    public static String directionsToHere = "V\u00e4gbeskrivning hit";
    public static String locationFillLabel = "Adress, stad, postnr...";
    public static String webLabel = "Webb";
    public static String serverSecurityError = "Du m\u00e5ste ge oss till\u00e5telse f\u00f6r att anv\u00e4nda v\u00e5r service, kontrollera telefonens s\u00e4kerhetsinst\u00e4llningar och f\u00f6rs\u00f6k igen";
    public static String near = "N\u00e4ra:";
    public static String textTo = "SMS till:";
    public static String page = "Sida";
    public static String keyword = "S\u00f6k:";
    public static String clearRoute = "Rensa resv\u00e4g";
    public static String selectedOnMap = "Vald p\u00e5 kartan";
    public static String selectOnMap = "V\u00e4lj p\u00e5 kartan";
    public static String telPrefix = "Tel:";
    public static String getDirectionTo = "H\u00e4mta v\u00e4gbeskrivning till";
    public static String send = "Skicka";
    public static String previous = "F\u00f6reg\u00e5ende";
    public static String getDirectionFrom = "H\u00e4mta v\u00e4gbeskrivning fr\u00e5n";
    public static String distance = "Avst\u00e5nd :";
    public static String nearMe = "N\u00e4ra mig";
    public static String infoNavigationTitle = "Navigerings Info";
    public static String saveToContacts = "Spara i kontakter";
    public static String next = "N\u00e4sta";
    public static String close = "St\u00e4ng";
    public static String waitWhileContentLoading = "V\u00e4nta medan inneh\u00e5llet laddas.";
    public static String walking = "G\u00e5ende";
    public static String contactAdded = "Kontakt tillagd";
    public static String registrationError = "Vi kunde inte koppla dig till v\u00e5r server. Kontrollera dina Java Internet-inst\u00e4llningar och f\u00f6rs\u00f6k igen";
    public static String downloading = "Laddar ner";
    public static String infoPrevInstruction = "6 : F\u00f6reg\u00e5ende instruktion";
    public static String find = "S\u00f6k";
    public static String clearSearch = "Rensa";
    public static String driving = "K\u00f6rande";
    public static String msgSend = "Meddelandet har skickats.";
    public static String downloadLink = "http://mobil.ortskatalogen.example/";
    public static String alsoFoundInWhite = "Finns \u00e4ven tr\u00e4ffar i Personer";
    public static String back = "Tillbaka";
    public static String routing = "Ompekning";
    public static String mobile = "Mobil";
    public static String findNearby = "Hitta n\u00e4ra";
    public static String serverError = "Hoppsan, ett fel har intr\u00e4ffat, v\u00e5ra servrar eller din operat\u00f6r kan ha problem. F\u00f6rs\u00f6k senare";
    public static String time = "Ca. tid :";
    public static String viewOnMap = "Se p\u00e5 karta";
    public static String confirmQuit = "\u00c4r du s\u00e4ker p\u00e5 att du vill avsluta?";
    public static String msgInvalidInput = "Du har en felaktig inskrivning.";
    public static String call118 = "Call 118";
    public static String yellowDirectory = "F\u00f6retag";
    public static String decline = "Avbryt";
    public static String directionTo = "Till:";
    public static String sendApp = "Skicka Applikation";
    public static String infoZoomOut = "Zooma ut, tryck [#]";
    public static String noResults = "Inget resultat.";
    public static String infoGoToEndPoint = "3 : G\u00e5 till slutpunkt";
    public static String route = "Resv\u00e4g";
    public static String addToRoute = "L\u00e4gg till resv\u00e4g";
    public static String registrationSecurityError = "Vi kunde inte koppla dig till v\u00e5r server. Kontrollera dina Internet inst\u00e4llningar och f\u00f6rs\u00f6k igen";
    public static String operationFailed = "Misslyckades tyv\u00e4rr";
    public static String noRouteFound = "Kunde inte h\u00e4mta f\u00e4rdv\u00e4g";
    public static String hide = "G\u00f6m";
    public static String save = "Spara";
    public static String infoZoomIn = "Zooma in, tryck [*]";
    public static String showList = "Visa resultat";
    public static String msgEmail = "E-mail";
    public static String accept = "Acceptera";
    public static String ok = "Ok";
    public static String lookupAddress = "S\u00f6k adress";
    public static String of = "av";
    public static String copyright = "Copyright 2010";
    /**
     * The help text carries its own line breaks as <br/> tags inside the string, not as newline
     * characters.
     */
    public static String helpContents = "Skriv in \"Vem/vad\" f\u00f6r att hitta det f\u00f6retag, den person eller bransch du s\u00f6ker.<br/>I \"Var\" skriv \u00f6nskad stad eller postnummer.<br/>Klicka p\u00e5 \"S\u00f6k\" och de uppgifter som finns inom ditt s\u00f6k kommer upp.<br/><br/>I resultatlistan fr\u00e5n F\u00f6retag finns en l\u00e4nk f\u00f6r att kunna navigera till resultaten bland privatpersoner - och vice versa.<br/><br/>F\u00f6r att se mer detaljerad information, klicka p\u00e5 namnet i ett resultat.<br/><br/>Du kan ringa direkt genom att klicka p\u00e5 telefonnumret.<br/><br/>\"Karta\" visar en karta med adressen till tr\u00e4ffen.<br/><br/>N\u00e4r det g\u00e4ller detaljerade sidorna kan du hitta f\u00f6ljande praktiska information:<br/><br/> * namn, adress och bransch<br/> * Telefon<br/> * Web Adress: Kan \u00f6ppnas genom att klicka<br/> * E-postadress<br/> * \u00f6ppettider, verksamhetsbeskrivning mm.<br/> * \"Spara i kontakter\" sparar namn och telefonnumret fr\u00e5n tr\u00e4ffen i din mobiltelefon.<br/> * Planera din v\u00e4g till och fr\u00e5n respektive adress. V\u00e4gbeskrivningen ger dig en steg-f\u00f6r-steg-instruktion.<br/><br/>L\u00e4ngst ner p\u00e5 varje sida hittar du s\u00f6kf\u00e4lten igen, du kan \u00e4ndra din befintliga s\u00f6kning eller starta en ny s\u00f6kning.";
    public static String sendByText = "Skicka via sms";
    public static String showLast = "Visa senaste";
    public static String no = "Nej";
    public static String keywordFillLabel = "F\u00f6retag, s\u00f6kord, bransch...";
    public static String msgNotSend = "Meddelandet kunde inte skickas.";
    public static String blackberryInfoZoomIn = "Zooma in, tryck [i]";
    public static String allDirectories = "Allt";
    public static String directionsFromHere = "V\u00e4gbeskrivning h\u00e4rifr\u00e5n";
    public static String select = "V\u00e4lj";
    public static String loading = "Laddar";
    /**
     * Holds a language code in the same form as the code part of each languageOption entry;
     * "sv_se" matches the first built-in option.
     */
    public static String lang = "sv_se";
    public static String whiteDirectory = "Personer";
    public static String search = "S\u00f6k";
    public static String termsTitle = "Anv\u00e4ndarvillkor";
    public static String yes = "Ja";
    public static String call118PhoneNumber = "0";
    public static String language = "Spr\u00e5k";
    public static String infoGoToStartPoint = "1 : G\u00e5 till startpunkt";
    public static String msgPreview = "F\u00f6rhandsvisning av meddelandet";
    public static String didYouMean = "Menade du:";
    public static String termsContents = "Ortskatalogens databas \u00e4r copyright skyddad. Anv\u00e4ndare accepterar f\u00f6ljande anv\u00e4ndarvillkor <br /><br />1. Anv\u00e4ndarvillkor\u00a0<br />Anv\u00e4ndaren har r\u00e4tt att anv\u00e4nda Ortskatalogens databas enbart f\u00f6r sin egen, icke-kommersiella informationss\u00f6kning. Informationss\u00f6kning betyder s\u00f6kning av vissa f\u00f6retag och individer med relevant information (adress, telefonnummer, etc.). Tr\u00e4ffar kan anv\u00e4ndas uteslutande f\u00f6r icke-kommersiella \u00e4ndam\u00e5l. Oacceptabelt \u00e4r anv\u00e4ndande av s\u00f6kresultaten i samband med kommersiell anv\u00e4ndning av adresser, att skapa eller komplettera abonnenter eller f\u00f6retagskataloger av alla slag och i all media form (i tryck, elektronisk form, p\u00e5 CD-ROM, DVD, adress f\u00f6rmedling), inom drift av informationstj\u00e4nster och callcenter, marknadsf\u00f6ring och reklam, f\u00f6r att skapa en produkt som konkurrerar med produkter fr\u00e5n Ortskatalogen eller anv\u00e4nda till andra kommersiella \u00e4ndam\u00e5l. All anv\u00e4ndning av s\u00f6ktj\u00e4nsten, som kan orsaka skada, \u00f6verbelastning eller andra restriktioner av tj\u00e4nstens funktionalitet samt f\u00f6r olagliga syften \u00e4r oacceptabelt. Anv\u00e4ndaren kommer att kompensera Ortskatalogen alla de skador som orsakats fr\u00e5n oacceptabel anv\u00e4ndning av s\u00f6ktj\u00e4nster.<br /><br />2. Disclaimer<br />Ortskatalogen garanterar inte tillg\u00e4ngligheten av s\u00f6ktj\u00e4nsten, fullst\u00e4ndigheten eller riktigheten av uppgifterna i Ortskatalogens databas. Ortskatalogen identifierar inte, och \u00e4r heller inte ansvarig f\u00f6r inneh\u00e5llet p\u00e5 andra hemsidor som Ortskatalogen h\u00e4nvisar till via l\u00e4nkar. Ortskatalogens ansvar f\u00f6r inneh\u00e5llet p\u00e5 utl\u00e4ndska hemsidor, till vilka Ortskatalogen h\u00e4nvisar till \u00e4r uttryckligen exkluderade.<br /><br />3. Dataskydd<br />Anv\u00e4ndare \u00e4r skyldiga att f\u00f6lja best\u00e4mmelserna i Telekommunikations lagen och ytterligare best\u00e4mmelser i synnerhet fr\u00e4mst om icke beg\u00e4rd kommunikation. Kopiering av Ortskatalogens databas eller dess delar \u00e4r uttryckligen f\u00f6rbjuden.<br /><br />4. \u00c4ndring i villkoren<br />Skulle n\u00e5gon best\u00e4mmelse i dessa anv\u00e4ndarvillkor blir ogiltiga, p\u00e5verkar det inte giltigheten och effektiviteten av de andra best\u00e4mmelserna i dessa villkor. Ortskatalogen f\u00f6rbeh\u00e5ller sig r\u00e4tten att \u00e4ndra villkoren n\u00e4r som helst. Villkor regleras av svensk lag. Fullst\u00e4ndiga villkor finns p\u00e5 Ortskatalogens hemsida www.ortskatalogen.example <http://www.ortskatalogen.example>, eventuellt p\u00e5 beg\u00e4ran genom Ortskatalogens huvudkontor.";
    public static String menu = "Meny";
    public static String autoSuggestion = "F\u00f6rslag";

    /**
     * Replaces the shared table with the given one, then reads each string field's key from it;
     * the caller's table becomes the live bundle and must not be null, because the first lookup
     * calls containsKey on it. Calling it again with another table reloads every field, which is
     * how a language switch takes effect.
     */
    public static void loadBundle(Hashtable bundle)
    {
        // Must come first: lookup and parseLanguages read the static field, not the parameter, so
        // any lookup before this line would still read the previous table.
        LocaleStrings.bundle = bundle;
        // Bundle keys often differ from field names (here "msgIntroLabel" feeds
        // introMessageLabel). When renaming a key, change the bundle and the string literal
        // together, or the field silently becomes "".
        introMessageLabel = lookup("msgIntroLabel");
        alsoFoundInYellowLabel = lookup("alsoFoundInYellow");
        goToMyLocation = lookup("goToMyLocation");
        phoneLabel = lookup("msgPhone");
        lookup("call");
        retrieveAddress = lookup("retrieveAddress");
        searching = lookup("searching");
        whereLabel = lookup("where");
        categories = lookup("categories");
        mapAndRoute = lookup("mapAndRoute");
        blackberryInfoPan = lookup("blackberry_infopan");
        help = lookup("help");
        ofLabel = lookup("msgOf");
        lookup("app_name");
        lookup("paymentType");
        quit = lookup("quit");
        cancel = lookup("cancel");
        saveToContactsPrompt = lookup("saveToContactsPrompt");
        // Reads key "blackberry_inforZoomOut", spelled with "infor", so a bundle must use that
        // exact spelling for this hint to appear.
        blackberryZoomOutHint = lookup("blackberry_inforZoomOut");
        myLocation = lookup("myLocation");
        infoPan = lookup("infopan");
        reverseRoute = lookup("reverseRoute");
        newSearch = lookup("newSearch");
        preferences = lookup("preferences");
        directionFrom = lookup("directionFrom");
        deleteHistoryTitle = lookup("deleteHistoryTitle");
        infoNextInstruction = lookup("infoNextInstruction");
        remove = lookup("remove");
        notSupported = lookup("notSupported");
        infoLocateMe = lookup("infoLocateMe");
        callContents = lookup("callContents");
        lookup("info");
        update = lookup("update");
        inLabel = lookup("in");
        lookup("openHour");
        yourPositionCouldNotBeRetrieved = lookup("yourPostionCouldNotBeRetrieved");
        directionsToHere = lookup("directionsToHere");
        lookup("loading_contact");
        locationFillLabel = lookup("locationFillLabel");
        lookup("getDirections");
        webLabel = lookup("msgWeb");
        serverSecurityError = lookup("serverSecurityError");
        near = lookup("near");
        lookup("whiteResults");
        textTo = lookup("textTo");
        page = lookup("page");
        keyword = lookup("keyword");
        clearRoute = lookup("clearRoute");
        selectedOnMap = lookup("selectedOnMap");
        selectOnMap = lookup("selectOnMap");
        telPrefix = lookup("telPrefix");
        getDirectionTo = lookup("getDirectionTo");
        send = lookup("send");
        previous = lookup("previous");
        getDirectionFrom = lookup("getDirectionFrom");
        distance = lookup("distance");
        nearMe = lookup("nearMe");
        lookup("map");
        infoNavigationTitle = lookup("infoNavigationTitle");
        lookup("product");
        saveToContacts = lookup("saveToContacts");
        lookup("yellowResults");
        lookup("version");
        next = lookup("next");
        lookup("updateMessage");
        close = lookup("close");
        waitWhileContentLoading = lookup("waitWhileContentLoading");
        lookup("tel_work");
        walking = lookup("walking");
        contactAdded = lookup("contactAdded");
        registrationError = lookup("registrationError");
        downloading = lookup("downloading");
        lookup("showWhitePages");
        lookup("yellowPagesLabel");
        infoPrevInstruction = lookup("infoPrevInstruction");
        find = lookup("find");
        clearSearch = lookup("clearSearch");
        driving = lookup("driving");
        lookup("moreInfo");
        lookup("mobile_work");
        msgSend = lookup("msgSend");
        downloadLink = lookup("downloadLink");
        alsoFoundInWhite = lookup("alsoFoundInWhite");
        back = lookup("back");
        lookup("found");
        routing = lookup("routing");
        mobile = lookup("mobile");
        findNearby = lookup("findNearby");
        lookup("searchResult");
        lookup("tel_home");
        serverError = lookup("serverError");
        time = lookup("time");
        viewOnMap = lookup("viewOnMap");
        confirmQuit = lookup("confirmQuit");
        msgInvalidInput = lookup("msgInvalidInput");
        call118 = lookup("call118");
        yellowDirectory = lookup("yellowDirectory");
        lookup("whitePagesLabel");
        decline = lookup("decline");
        directionTo = lookup("directionTo");
        sendApp = lookup("sendApp");
        // The key here is "inforZoomOut", not "infoZoomOut"; the zoom-in line below uses
        // "infoZoomIn", so the two keys are not symmetric.
        infoZoomOut = lookup("inforZoomOut");
        noResults = lookup("noResults");
        infoGoToEndPoint = lookup("infoGoToEndPoint");
        route = lookup("route");
        lookup("mobile_home");
        addToRoute = lookup("addToRoute");
        registrationSecurityError = lookup("registrationSecurityError");
        operationFailed = lookup("operationFailed");
        noRouteFound = lookup("noRouteFound");
        hide = lookup("hide");
        save = lookup("save");
        infoZoomIn = lookup("infoZoomIn");
        showList = lookup("showList");
        msgEmail = lookup("msgEmail");
        lookup("showYellowPages");
        accept = lookup("accept");
        ok = lookup("ok");
        // A bundle without a language list gets the built-in one
        if (!bundle.containsKey("languageOption")) {
            // The default is written into the caller's own Hashtable, since the static field
            // refers to that same object. The caller therefore sees a new "languageOption" entry
            // after loadBundle returns.
            bundle.put("languageOption", "sv_se^Svenska|en_se^English");
        }
        // The put above must run first. It guarantees the key exists, so this call never takes
        // parseLanguages' empty-result path from here. Example: the built-in value
        // "sv_se^Svenska|en_se^English" is split on "|" into two entries and each on "^". That
        // yields Pair("sv_se","Svenska") then Pair("en_se","English"), in that order.
        languageOptions = parseLanguages("languageOption");
        lookupAddress = lookup("lookupAddress");
        of = lookup("of");
        copyright = lookup("copyright");
        helpContents = lookup("helpContents");
        sendByText = lookup("sendByText");
        showLast = lookup("showLast");
        no = lookup("no");
        keywordFillLabel = lookup("keywordFillLabel");
        msgNotSend = lookup("msgNotSend");
        blackberryInfoZoomIn = lookup("blackberry_infoZoomIn");
        allDirectories = lookup("allDirectories");
        directionsFromHere = lookup("directionsFromHere");
        select = lookup("select");
        loading = lookup("loading");
        lookup("cannotRegister");
        lookup("otherInfo");
        // lang is overwritten like every other field, so after a load it reflects the bundle's
        // "lang" entry, or "" if the bundle has none.
        lang = lookup("lang");
        whiteDirectory = lookup("whiteDirectory");
        search = lookup("search");
        termsTitle = lookup("termsTitle");
        yes = lookup("yes");
        call118PhoneNumber = lookup("call118PhoneNumber");
        language = lookup("language");
        infoGoToStartPoint = lookup("infoGoToStartPoint");
        lookup("email");
        lookup("web");
        msgPreview = lookup("msgPreview");
        didYouMean = lookup("didYouMean");
        termsContents = lookup("termsContents");
        menu = lookup("menu");
        autoSuggestion = lookup("autoSuggestion");
    }

    /**
     * Resolves a key against the current static bundle. A present key returns its value, and an
     * absent key returns the empty string, never null, so callers can use the fields without null
     * checks.
     */
    private static String lookup(String name)
    {
        if (bundle.containsKey(name))
        {
            // The value is cast to String, so a bundle entry holding any other object type makes
            // this throw ClassCastException and aborts the rest of loadBundle. Fields assigned
            // before that point keep their new values.
            return (String) bundle.get(name);
        }
        else
        {
            // An absent key gives "" rather than the field's built-in default, so a partial bundle
            // blanks the strings it lacks.
            return "";
        }
    }

    /**
     * Set only inside loadBundle, to a new Vector on each call, so it is null before the first
     * load. Code holding an older Vector keeps the old list after a reload.
     */
    public static Vector languageOptions;

    // Parses entries of the form "code^label" separated by "|"
    private static Vector parseLanguages(String key)
    {

        // A new Vector on every call; if the key is absent it is returned empty rather than null.
        Vector result = new Vector();
       
        if (bundle.containsKey(key))  {
            // The value must be a String; any other object type makes this cast throw
            // ClassCastException.
            String languages = (String) bundle.get(key);
            // Entries are split only on "|". A code or label that itself contains "|" would be cut
            // into two entries.
            String[] entries = Strings.split(languages,"|");
            for (int i=0;i<entries.length;i++)  {
                // Each entry must split into at least two parts, since both index 0 and index 1
                // are read; any parts after the second are ignored.
                String[] codeAndLabel = Strings.split(entries[i],"^");
                // The Pair holds the language code first and the display label second. For entry
                // "en_se^English" that is Pair("en_se","English").
                result.addElement(new Pair(codeAndLabel[0],codeAndLabel[1]));                
            }
        }
        return result;
        
    }
}

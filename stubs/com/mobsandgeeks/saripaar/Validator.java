// Stand-in for Saripaar (com.mobsandgeeks.saripaar, not served here): checks a controller's @NotEmpty / @Email view
// fields and the rules put on views, and tells its listener the outcome.
package com.mobsandgeeks.saripaar;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import org.apache.commons.validator.routines.EmailValidator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Validator {

    public interface ValidationListener {
        void onValidationSucceeded();

        void onValidationFailed(List<ValidationError> errors);
    }

    private static final Map<Class<? extends View>, ViewDataAdapter<?, ?>> ADAPTERS = new HashMap<>();

    private final Object controller;
    private final Map<View, List<Rule>> quickRules = new LinkedHashMap<>();
    private ValidationListener listener;
    private AsyncTask<Void, Void, List<ValidationError>> pending;

    public Validator(Object controller) {
        if (controller == null) {
            throw new IllegalArgumentException("'controller' cannot be null");
        }
        this.controller = controller;
    }

    /** Lets the annotation rules read views of viewType through adapter; applies to every Validator. */
    public static <VIEW extends View, DATA> void registerAdapter(Class<VIEW> viewType, ViewDataAdapter<VIEW, DATA> adapter) {
        synchronized (ADAPTERS) {
            ADAPTERS.put(viewType, adapter);
        }
    }

    public void setValidationListener(ValidationListener listener) {
        this.listener = listener;
    }

    /** Adds a rule that is checked against the view itself. */
    public <VIEW extends View> void put(VIEW view, QuickRule<VIEW> rule) {
        List<Rule> rules = quickRules.get(view);
        if (rules == null) {
            rules = new ArrayList<>();
            quickRules.put(view, rules);
        }
        rules.add(rule);
    }

    /** Checks every rule; with async the checks run off the main thread and the listener hears on it. */
    public void validate(boolean async) {
        if (listener == null) {
            throw new IllegalStateException("Set a ValidationListener before validating");
        }
        if (!async) {
            report(check());
            return;
        }
        cancelAsync();
        pending = new AsyncTask<Void, Void, List<ValidationError>>() {
            @Override protected List<ValidationError> doInBackground(Void... params) {
                return check();
            }

            @Override protected void onPostExecute(List<ValidationError> errors) {
                pending = null;
                report(errors);
            }
        };
        pending.execute();
    }

    /** Drops a validation still running, so its listener hears nothing. */
    public void cancelAsync() {
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
    }

    private void report(List<ValidationError> errors) {
        if (errors.isEmpty()) {
            listener.onValidationSucceeded();
        } else {
            listener.onValidationFailed(errors);
        }
    }

    private List<ValidationError> check() {
        List<ValidationError> errors = new ArrayList<>();
        Map<View, List<Rule>> failed = new LinkedHashMap<>();
        for (Class<?> type = controller.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                List<Rule<String>> rules = annotationRules(field);
                if (rules.isEmpty()) {
                    continue;
                }
                View view = fieldView(field);
                String data = viewData(view);
                for (Rule<String> rule : rules) {
                    if (!rule.isValid(data)) {
                        failedRules(failed, view).add(rule);
                    }
                }
            }
        }
        for (Map.Entry<View, List<Rule>> entry : quickRules.entrySet()) {
            for (Rule rule : entry.getValue()) {
                @SuppressWarnings("unchecked") boolean valid = rule.isValid(entry.getKey());
                if (!valid) {
                    failedRules(failed, entry.getKey()).add(rule);
                }
            }
        }
        for (Map.Entry<View, List<Rule>> entry : failed.entrySet()) {
            errors.add(new ValidationError(entry.getKey(), entry.getValue()));
        }
        return errors;
    }

    private static List<Rule> failedRules(Map<View, List<Rule>> failed, View view) {
        List<Rule> rules = failed.get(view);
        if (rules == null) {
            rules = new ArrayList<>();
            failed.put(view, rules);
        }
        return rules;
    }

    private View fieldView(Field field) {
        try {
            field.setAccessible(true);
            View view = (View) field.get(controller);
            if (view == null) {
                throw new IllegalStateException("'" + field.getName() + "' is not bound to a view");
            }
            return view;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static String viewData(View view) {
        synchronized (ADAPTERS) {
            for (Class<?> type = view.getClass(); View.class.isAssignableFrom(type); type = type.getSuperclass()) {
                ViewDataAdapter adapter = ADAPTERS.get(type);
                if (adapter != null) {
                    Object data = adapter.getData(view);
                    return data == null ? null : data.toString();
                }
            }
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        throw new UnsupportedOperationException("No adapter reads a " + view.getClass().getName());
    }

    private static List<Rule<String>> annotationRules(Field field) {
        List<Rule<String>> rules = new ArrayList<>();
        if (field.isAnnotationPresent(NotEmpty.class)) {
            rules.add(new Rule<String>() {
                @Override public boolean isValid(String data) {
                    return data != null && data.length() > 0;
                }

                @Override public String getMessage(Context context) {
                    return "This field is required";
                }
            });
        }
        if (field.isAnnotationPresent(Email.class)) {
            rules.add(new Rule<String>() {
                @Override public boolean isValid(String data) {
                    return data != null && EmailValidator.getInstance(false).isValid(data);
                }

                @Override public String getMessage(Context context) {
                    return "Invalid email";
                }
            });
        }
        return rules;
    }
}

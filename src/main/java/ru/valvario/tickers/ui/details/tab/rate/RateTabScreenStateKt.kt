/*
 * Builds the rate tab state from a CompanyInfo: a localized H4 title plus one table cell for each
 * ratio that is present. The cells come in a fixed order: ps, pe, debtEbitda, pbv, roe.
 */
package ru.valvario.tickers.ui.details.tab.rate

import ru.valvario.tickers.domain.model.CompanyInfo
import ru.valvario.tickers.ui.Strings
import ru.valvario.uikit.component.cell.table.TableCellModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * Each nullable field goes through let, and listOfNotNull drops the nulls, so a missing value
 * leaves no row. For example, with only pe and roe set, cells holds two entries and items holds
 * three. Values are shown through toString with no formatting, and every title and subtitle is
 * read from Strings.localized() when the state is built.
 */
fun RateTabScreenState(companyInfo: CompanyInfo) = RateTabScreenState(
    title = TitleModel(
        title = Strings.localized().rates,
        size = TitleSize.H4,
    ),
    cells = listOfNotNull(
        companyInfo.ps?.let { ps ->
            TableCellModel(
                title = Strings.localized().ps,
                subtitle = Strings.localized().psDescription,
                value = ps.toString(),
            )
        },
        companyInfo.pe?.let { pe ->
            TableCellModel(
                title = Strings.localized().pe,
                subtitle = Strings.localized().peDescription,
                value = pe.toString(),
            )
        },
        companyInfo.debtEbitda?.let { debtEbitda ->
            TableCellModel(
                title = Strings.localized().debt,
                subtitle = Strings.localized().debtDescription,
                value = debtEbitda.toString(),
            )
        },
        companyInfo.pbv?.let { pbv ->
            TableCellModel(
                title = Strings.localized().pbv,
                subtitle = Strings.localized().pbvDescription,
                value = pbv.toString(),
            )
        },
        companyInfo.roe?.let { roe ->
            TableCellModel(
                title = Strings.localized().roe,
                subtitle = Strings.localized().roeDescription,
                value = roe.toString(),
            )
        },
    )
)
